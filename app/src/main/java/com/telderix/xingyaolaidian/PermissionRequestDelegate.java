package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.UtilsTransActivity;

import app.base.util.common.AppContext;
import app.util.device.intent.IntentUtil;
import app.ads.Callbacks;
import app.ads.BaseDialog;
import lib.app.common.AppResources;
import app.ads.IntentFactory;

import strings.codec.core.StringDecoder;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class PermissionRequestDelegate extends UtilsTransActivity.TransActivityDelegate {
    private static final String EXTRA_REQUEST_TYPE;
    private static final String EXTRA_INTENT;
    private static final int REQUEST_TYPE_1 = 1;
    private static final int REQUEST_TYPE_2 = 2;
    private static final int REQUEST_TYPE_3 = 3;
    private static final int REQUEST_TYPE_4 = 4;
    private static final int REQUEST_TYPE_5 = 5;
    private static final int REQUEST_TYPE_6 = 6;
    private static final int REQUEST_TYPE_7 = 7;
    private static final int REQUEST_TYPE_8 = 8;
    private static int pendingRequestType = -1;

    private static PermissionRequestDelegate INSTANCE;

    static {
        EXTRA_REQUEST_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_INTENT = StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new PermissionRequestDelegate();
    }

    private ActivityResultLauncher<Intent> resultLauncher;
    private BaseDialog mGrantedDlg;

    private void onDialogResult(UtilsTransActivity activity, Boolean confirmed) {
        if (!confirmed) {
            activity.finish();
            return;
        }

        Intent settingsIntent = buildSettingsIntent(activity.getPackageManager(), activity.getPackageName());
        launchIntent(activity, settingsIntent);
    }

    private void requestPermissions(UtilsTransActivity activity) {
        if (PermissionSession.getPendingDialog(PermissionSession.getInstance()) != null) {
            OverlayDialog.show(PermissionSession.getPendingDialog(PermissionSession.getInstance()));
        }

        if (PermissionSession.handleRationale(PermissionSession.getInstance(), activity, () ->
                activity.requestPermissions((String[]) PermissionSession.getPermissions(PermissionSession.getInstance()).toArray(new String[0]), REQUEST_TYPE_1))) {
            return;
        }

        activity.requestPermissions((String[]) PermissionSession.getPermissions(PermissionSession.getInstance()).toArray(new String[0]), REQUEST_TYPE_1);
    }

    private void openAppDetailsFallback(Activity activity) {
        String packageName = activity.getPackageName();

        Intent details = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        details.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));

        Intent target = details;
        if (details.resolveActivity(activity.getPackageManager()) == null) {
            target = IntentUtil.getAppDetailsIntent(packageName);
        }

        launchIntent(activity, target);
    }

    private void openAppSettings(Activity activity) {
        Intent settings = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        settings.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
        // 1 when the package-specific screen resolved, 0 when the generic fallback is used
        int resolvedFlag;
        if (settings.resolveActivity(activity.getPackageManager()) == null) {
            settings = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resolvedFlag = 0;
        } else {
            resolvedFlag = 1;
        }

        OverlayDialog.Builder preservedDialog = PermissionSession.getPendingDialog(PermissionSession.getInstance());
        PermissionSession.setPendingDialog(PermissionSession.getInstance(), null);

        if (launchIntent(activity, settings)) {
            PermissionSession.setPendingDialog(PermissionSession.getInstance(), preservedDialog);
            if (PermissionSession.getPendingIntent(PermissionSession.getInstance()) != null) {
                int relaunchFlag = resolvedFlag;
                Thread relauncher = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(500L);
                        } catch (Exception ignored) {
                        }

                        PermissionSession.getPendingIntent(PermissionSession.getInstance()).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), relaunchFlag);
                        activity.startActivity(PermissionSession.getPendingIntent(PermissionSession.getInstance()));
                        finishPendingDialog(false);
                    }
                };
                relauncher.start();
            } else {
                finishPendingDialog(true);
            }
        }
    }

    public static void start(int requestType) {
        UtilsTransActivity.start(new AppContext.IntentConsumer<Intent>() {
            @Override
            public void accept(Intent intent) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), requestType);
            }
        }, INSTANCE);
    }

    public static void start(int requestType, Intent targetIntent) {
        UtilsTransActivity.start(new AppContext.IntentConsumer<Intent>() {
            @Override
            public void accept(Intent intent) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), requestType);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), targetIntent);
            }
        }, INSTANCE);
    }

    private boolean launchIntent(Activity activity, Intent pendingIntent) {
        if (pendingIntent.resolveActivity(activity.getPackageManager()) == null) {
            activity.finish();
            return false;
        } else {
            if (resultLauncher != null) {
                resultLauncher.launch(pendingIntent);
            }
        }
        finishPendingDialog(true);
        return true;
    }

    // Shows the pending dialog, after a short delay when requested.
    private void finishPendingDialog(boolean delayed) {
        if (PermissionSession.getPendingDialog(PermissionSession.getInstance()) == null) {
            return;
        }

        if (!delayed) {
            if (PermissionSession.getPendingDialog(PermissionSession.getInstance()) != null) {
                PromoManager.showPromo(PermissionSession.getPendingDialog(PermissionSession.getInstance()));
            }
            return;
        }

        Thread threadRunner = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(500L);
                } catch (Exception ignored) {
                }
                if (PermissionSession.getPendingDialog(PermissionSession.getInstance()) != null) {
                    PromoManager.showPromo(PermissionSession.getPendingDialog(PermissionSession.getInstance()));
                }
            }
        };
        threadRunner.start();
    }

    private void openSystemSettings(Activity activity) {
        String packageName = AppContext.getContext().getPackageName();
        Intent settings = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        settings.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));

        Intent target = settings;
        if (settings.resolveActivity(activity.getPackageManager()) == null) {
            target = IntentFactory.createDefaultVendorIntent(packageName);
        }
        launchIntent(activity, target);
    }

    private void showGrantedDialog(Activity activity, String dismissText, String actionText, Callbacks.Action1<Boolean> onDecision) {
        if (mGrantedDlg == null) {
            mGrantedDlg = new BaseDialog(activity) {
                @Override
                public int getLayoutRes() {
                    return AppResources.Layouts.DIALOG_LAYOUT;
                }

                @Override
                public void setupViews() {
                    onDecision.invoke(Boolean.FALSE);
                }

                @Override
                public void bindActions() {
                    onDecision.invoke(Boolean.TRUE);
                }

                @Override
                public void loadContent() {
                    if (messageView != null) {
                        messageView.setText(dismissText);
                    }
                    if (titleView != null) {
                        titleView.setText(actionText);
                    }
                }
            };
        } else {
            TextView msg = mGrantedDlg.messageView;
            if (msg != null) {
                msg.setText(dismissText);
            }
            TextView title = mGrantedDlg.titleView;
            if (title != null) {
                title.setText(actionText);
            }
        }
        mGrantedDlg.show();
    }

    private Intent buildSettingsIntent(PackageManager pm, String pkg) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg));
        if (intent.resolveActivity(pm) == null) {
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    private void applyPermissionState(int completedRequest) {
        boolean finalState = false;
        switch (completedRequest) {
            case REQUEST_TYPE_2:
                finalState = PermissionSession.isType2Granted();
                break;
            case REQUEST_TYPE_3:
                finalState = PermissionSession.isType3Granted();
                break;
            case REQUEST_TYPE_4:
                finalState = PermissionSession.isType4Granted();
                break;
            case REQUEST_TYPE_5:
                finalState = PermissionSession.isType5Granted();
                break;
            case REQUEST_TYPE_6:
                finalState = PermissionSession.isType6Granted();
                break;
            case REQUEST_TYPE_7:
            case REQUEST_TYPE_8:
                finalState = true;
                break;
            default:
                break;
        }

        PermissionSession.setGranted(PermissionSession.getInstance(), finalState);
    }

    @Override
    public void onActivityResult(@NonNull UtilsTransActivity activity, int requestCode, int resultCode, Intent data) {
        activity.finish();
    }

    @Override
    public void onCreated(@NonNull UtilsTransActivity activity, @Nullable Bundle savedInstanceState) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        if (PermissionSession.getInstance() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            activity.finish();
            return;
        }

        int typeId = activity.getIntent().getIntExtra(EXTRA_REQUEST_TYPE, -1);
        PermissionSession.recordRequestTime(System.currentTimeMillis());
        resultLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> activity.finish());
        pendingRequestType = typeId;

        if (typeId == REQUEST_TYPE_1) {
            pendingRequestType = -1;
        }

        // Type 1 requests runtime permissions; the other types launch a settings or supplied intent.
        if (typeId == REQUEST_TYPE_1) {
            if (PermissionSession.getPermissions(PermissionSession.getInstance()) == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                activity.finish();
                return;
            } else {
                if (PermissionSession.getPermissions(PermissionSession.getInstance()).size() == 0) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    activity.finish();
                    return;
                }
            }

            if (PermissionSession.getPreRequestHandler(PermissionSession.getInstance()) != null) {
                PermissionSession.getPreRequestHandler(PermissionSession.getInstance()).prepare(activity);
            }

            if (PermissionSession.getRequestHandler(PermissionSession.getInstance()) != null) {
                PermissionSession.getRequestHandler(PermissionSession.getInstance()).request(activity, PermissionSession.getPermissions(PermissionSession.getInstance()), new PermissionSession.Listeners.Listener() {
                    @Override
                    public void start(boolean shouldProceed) {
                        if (!shouldProceed) {
                            activity.finish();
                        } else {
                            requestPermissions(activity);
                        }
                    }
                });
                PermissionSession.setRequestHandler(PermissionSession.getInstance(), null);
                return;
            }

            requestPermissions(activity);
        } else if (typeId == REQUEST_TYPE_2) {
            if (PermissionSession.getPreRequestHandler(PermissionSession.getInstance()) != null) {
                PermissionSession.getPreRequestHandler(PermissionSession.getInstance()).prepare(activity);
            }
            openAppDetailsFallback(activity);
        } else if (typeId == REQUEST_TYPE_3) {
            if (PermissionSession.getPreRequestHandler(PermissionSession.getInstance()) != null) {
                PermissionSession.getPreRequestHandler(PermissionSession.getInstance()).prepare(activity);
            }
            openSystemSettings(activity);
        } else if (typeId == REQUEST_TYPE_4) {
            if (PermissionSession.getPreRequestHandler(PermissionSession.getInstance()) != null) {
                PermissionSession.getPreRequestHandler(PermissionSession.getInstance()).prepare(activity);
            }
            openAppSettings(activity);
        } else if (typeId == REQUEST_TYPE_5) {
            if (PermissionSession.getPreRequestHandler(PermissionSession.getInstance()) != null) {
                PermissionSession.getPreRequestHandler(PermissionSession.getInstance()).prepare(activity);
            }
            launchIntent(activity, IntentFactory.createDefaultActionIntent());
        } else if (typeId == REQUEST_TYPE_6) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (PermissionSession.getPreRequestHandler(PermissionSession.getInstance()) != null) {
                    PermissionSession.getPreRequestHandler(PermissionSession.getInstance()).prepare(activity);
                }

                OverlayDialog.Builder pending = PermissionSession.getPendingDialog(PermissionSession.getInstance());
                if (pending != null && !TextUtils.isEmpty(pending.getMessage())) {
                    String chosenTitle = pending.getTitle();
                    String chosenMessage = pending.getMessage();
                    showGrantedDialog(activity, chosenTitle, chosenMessage, (Boolean result) -> {
                        onDialogResult(activity, result);
                    });
                } else {
                    launchIntent(activity, buildSettingsIntent(activity.getPackageManager(), activity.getPackageName()));
                }
            } else {
                activity.finish();
            }
        } else if (typeId == REQUEST_TYPE_7) {
            if (PermissionSession.getPreRequestHandler(PermissionSession.getInstance()) != null) {
                PermissionSession.getPreRequestHandler(PermissionSession.getInstance()).prepare(activity);
            }
            launchIntent(activity, IntentFactory.createDefaultVendorIntent(activity.getPackageName()));
        } else if (typeId == REQUEST_TYPE_8) {
            Intent chained;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                chained = activity.getIntent().getParcelableExtra(EXTRA_INTENT, Intent.class);
            } else {
                chained = activity.getIntent().getParcelableExtra(EXTRA_INTENT);
            }
            if (chained != null) {
                launchIntent(activity, chained);
            } else {
                activity.finish();
            }
        } else {
            pendingRequestType = -1;
            activity.finish();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull UtilsTransActivity activity, MotionEvent event) {
        activity.finish();
        return true;
    }

    @Override
    public void onDestroy(@NonNull UtilsTransActivity activity) {
        if (pendingRequestType != -1) {
            applyPermissionState(pendingRequestType);
            pendingRequestType = -1;
        }

        if (PermissionSession.getPendingDialog(PermissionSession.getInstance()) != null) {
            if (PermissionSession.getPendingDialog(PermissionSession.getInstance()).isShouldShow() || PermissionSession.getElapsedMillis() > 250L) {
                OverlayDialog.removeExisting(PermissionSession.getPendingDialog(PermissionSession.getInstance()).getActivity());
                PromoManager.dismiss();
            }
        }

        if (mGrantedDlg != null) {
            mGrantedDlg.dismiss();
            mGrantedDlg = null;
        }

        super.onDestroy(activity);
    }

    @Override
    public void onRequestPermissionsResult(@NonNull UtilsTransActivity activity, int id, @NonNull String[] perms, @NonNull int[] grants) {
        activity.finish();

        long deltaTime = System.currentTimeMillis() - PermissionSession.getRequestTime();
        PermissionSession.recordResultElapsed(deltaTime);

        boolean countReady = PermissionSession.getPermissions(PermissionSession.getInstance()) != null;
        if (countReady) {
            if (PermissionSession.getPendingDialog(PermissionSession.getInstance()) != null) {
                if (!PermissionSession.getPendingDialog(PermissionSession.getInstance()).isShouldShow() && PermissionSession.getElapsedMillis() <= 250L) {
                    PermissionSession.getPendingDialog(PermissionSession.getInstance()).setCancelable(true);
                }
            }

            PermissionSession.handlePermissionResult(PermissionSession.getInstance(), activity);
        }
    }
}
