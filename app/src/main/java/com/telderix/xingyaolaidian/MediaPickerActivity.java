package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Collections;

import app.ads.ImagePicker;
import app.core.common.UriFileHelper;

import lib.text.codec.StringDecoder;

public class MediaPickerActivity extends AppCompatActivity {
    private boolean needsCopy;
    private Uri outputUri;
    private int targetHeight;
    private int targetWidth;
    private ActivityResultLauncher<Void> pickLauncher;
    private ActivityResultLauncher<String> captureLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp();
        registerLaunchers();
        makeWindowInvisible();
        noOp();
        readIntentExtras();
        pickLauncher.launch(null);
    }

    private void registerLaunchers() {
        pickLauncher = registerForActivityResult(new ActivityResultContract<Void, Uri>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public Uri parseResult(int resultCode, @Nullable Intent intent) {
                return intent != null && resultCode == RESULT_OK ? intent.getData() : null;
            }

            public static double pickRatio(long value) {
                return 0.35638435532300694;
            }
        }, this::onFilePicked);

        captureLauncher = registerForActivityResult(new ActivityResultContract<String, Boolean>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, String input) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                scaleMarker(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9708610770864512, 0.82075703F);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                intent.setDataAndType(MediaPickerActivity.getOutputUri(MediaPickerActivity.this), input);
                scaleMarker(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.370618644092523, 0.7918919F);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        MediaPickerActivity.getOutputUri(MediaPickerActivity.this));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (MediaPickerActivity.getTargetWidth(MediaPickerActivity.this) > 0
                        && MediaPickerActivity.getTargetHeight(MediaPickerActivity.this) > 0) {
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            MediaPickerActivity.getTargetWidth(MediaPickerActivity.this));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            MediaPickerActivity.getTargetHeight(MediaPickerActivity.this));
                }
                scaleMarker(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3846829267173645, 0.32765102F);
                return intent;
            }

            @Override
            public Boolean parseResult(int resultCode, @Nullable Intent intent) {
                return resultCode == RESULT_OK;
            }

            public static float scaleMarker(String first, String second, double ratio, float scale) {
                return 0.60479826F;
            }
        }, this::onCaptureResult);
        noOp();
    }

    // Shrinks the window to 1x1 so the activity stays invisible
    private void makeWindowInvisible() {
        Window window = getWindow();
        noOp();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            noOp();
            params.width = 1;
            params.height = 1;
            window.setAttributes(params);
        }
        noOp();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        noOp();
        if (intent != null) {
            needsCopy = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            targetWidth = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            targetHeight = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
    }

    private void onFilePicked(Uri uri) {
        if (needsCopy && uri != null) {
            noOp();
            launchCapture(uri);
        } else {
            ImagePicker.getInstance().notifyResult(uri == null ? null : Collections.singletonList(uri));
            finish();
            noOp();
        }
    }

    public static int getTargetHeight(MediaPickerActivity activity) {
        return activity.targetHeight;
    }

    public static Uri getOutputUri(MediaPickerActivity activity) {
        return activity.outputUri;
    }

    private void launchCapture(Uri uri) {
        if (uri != null) {
            noOp();
            File file = UriFileHelper.uriToFile(getApplicationContext(), uri);
            if (file != null) {
                outputUri = FileProvider.getUriForFile(this,
                        getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
                String mimeType = getContentResolver().getType(uri);
                noOp();
                grantUriPermission(getPackageName(), outputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                captureLauncher.launch(mimeType);
            } else {
                ImagePicker.getInstance().notifyResult(null);
                finish();
            }
        }
        noOp();
    }

    public static int getTargetWidth(MediaPickerActivity activity) {
        return activity.targetWidth;
    }

    private void onCaptureResult(Boolean success) {
        if (success) {
            noOp();
            ImagePicker.getInstance().notifyResult(Collections.singletonList(outputUri));
        } else {
            ImagePicker.getInstance().notifyResult(null);
        }
        finish();
    }

    public static void noOp() {}
}
