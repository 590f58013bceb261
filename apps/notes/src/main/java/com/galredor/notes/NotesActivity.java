/*
 * Keeps one note in the private "notes" SharedPreferences under current_note. onCreate loads the
 * note into the EditText. Save writes the text plus a last_saved time, Clear empties both the
 * field and the stored value, and onPause writes the current text again so edits made without
 * pressing Save are kept.
 */
package com.galredor.notes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.notes.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotesActivity extends AppCompatActivity {

	private EditText noteInput;
	private Button saveButton;
	private Button clearButton;

	private void clearNote(SharedPreferences prefs, View v) {
		noteInput.setText("");
		SharedPreferences.Editor editor = prefs.edit();
		// An empty string is stored rather than removing the key; onCreate's default is also "",
		// so both cases load the same way.
		editor.putString("current_note", "");
		editor.apply();
		Toast.makeText(this, "Cleared", Toast.LENGTH_SHORT).show();
	}

	private void saveNote(SharedPreferences prefs, View v) {
		String text = noteInput.getText().toString();
		// Minute-precision stamp in the device's default locale; last_saved is written only by
		// this method, never in onPause.
		String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("current_note", text);
		editor.putString("last_saved", dateStr);
		// apply queues the write and returns without a success result, so the toast shows whether
		// or not the disk write has finished.
		editor.apply();
		Toast.makeText(this, "Saved at " + dateStr, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notes);
		setTitle("Notes");

		noteInput = findViewById(R.id.et_note);
		saveButton = findViewById(R.id.btn_save);
		clearButton = findViewById(R.id.btn_clear);

		// This one preferences instance is captured by both button lambdas.
		SharedPreferences prefs = getSharedPreferences("notes", MODE_PRIVATE);
		noteInput.setText(prefs.getString("current_note", ""));

		saveButton.setOnClickListener((v) -> saveNote(prefs, v));
		clearButton.setOnClickListener((v) -> clearNote(prefs, v));
	}

	@Override
	public void onPause() {
		super.onPause();
		// Runs on every pause and overwrites current_note with whatever the field holds, including
		// text entered after a Clear.
		String text = noteInput.getText().toString();
		SharedPreferences prefs = getSharedPreferences("notes", MODE_PRIVATE);
		prefs.edit().putString("current_note", text).apply();
	}
}
