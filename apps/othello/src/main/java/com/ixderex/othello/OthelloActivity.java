/*
 * Hosts the Othello board, wires its restart button, and turns the view's callbacks into status
 * and score text, where player and winner codes 1 and 2 mean Black and White.
 */
package com.ixderex.othello;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.othello.R;

public class OthelloActivity extends AppCompatActivity implements OthelloView.OthelloListener {
    private OthelloView gameView;
    private TextView statusText;
    private TextView scoreText;
    private Button restartButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_othello);

        gameView = findViewById(R.id.game_view);
        statusText = findViewById(R.id.tv_status);
        scoreText = findViewById(R.id.tv_score);
        restartButton = findViewById(R.id.btn_restart);

        gameView.setListener(this);
        restartButton.setOnClickListener(v -> gameView.resetGame());

        // 초기 상태 세팅
        onScoreChanged(2, 2);
        // The view resets itself during inflation, before this listener is attached, so the
        // opening 2-2 score and Black's first turn are shown by calling the handlers directly.
        onTurnChanged(1); // 1P(Black) 시작
    }

    @Override
    public void onGameOver(int winner) {
        // Any code other than 1 or 2, including the 0 the view sends for equal counts, reads as a
        // draw.
        if (winner == 1) statusText.setText("Game Over! Black wins!");
        else if (winner == 2) statusText.setText("Game Over! White wins!");
        else statusText.setText("Game Over! Draw!");
    }

    @Override
    public void onTurnChanged(int player) {
        String currentPlayer = (player == 1) ? "Black" : "White";
        statusText.setText("Turn: " + currentPlayer);
    }

    @Override
    public void onScoreChanged(int black, int white) {
        scoreText.setText("Black: " + black + " | White: " + white);
    }

}
