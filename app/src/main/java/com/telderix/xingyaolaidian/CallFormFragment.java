/*
 * Shows configurable input items in a RecyclerView and turns them into an AlarmSettings that
 * launches IncomingCallActivity after a delay. A tap on the message view runs populateForm in
 * normal mode, and the adapter's action runs it in preview mode. populateForm rebuilds the
 * formData field from the adapter items and posts navigateRunnable on the handler.
 * navigateRunnable reads formData only when it runs and passes it to the activity as an extra.
 * initViews must bind the views before wiring the click and adapter, since both use them.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;

import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.ToastHelper2;

import lib.text.codec.StringDecoder;

public class CallFormFragment extends BaseFragment {
    private RecyclerView recyclerView;
    /**
     * Replaced with a new instance on each populateForm run that reaches the item loop;
     * navigateRunnable reads whatever it holds at run time.
     */
    private AlarmSettings formData;
    private InputItemAdapter adapter;
    private TextView messageView;

    public CallFormFragment() {
    // The returned string is discarded.
    lookupString(1455839609, StringDecoder.decode(new byte[]{}, new byte[]{}), 1290063163);
    }

    public static CallFormFragment newInstance() {
        // The arguments bundle is empty; nothing is read from it.
        Bundle args = new Bundle();
        noteStep(0.57429487F);
        CallFormFragment fragment = new CallFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragment_call_form;
    }

    /**
     * 当前界面不需要添加界面空间。
     */
    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    /**
     * 初始化。
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first: bindRetryClick uses messageView and initAdapter uses recyclerView, both
        // null until this call.
        bindViews();
        bindRetryClick();
        traceStep(0.8454215930832715, StringDecoder.decode(new byte[]{}, new byte[]{}));
        initAdapter();
    }

    /**
     * 初始化页面布局的View。
     */
    private void bindViews() {
        recyclerView = (RecyclerView) findView(ResIds2.IdRes2.recycler_view);
        messageView = (TextView) findView(ResIds2.IdRes2.message_view);
        traceStep(0.6892874852560147, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化重新加载。
     */
    private void bindRetryClick() {
        // A retry is a normal, non-preview run, so the configured delay and the confirmation toast
        // both apply.
        Debouncer.bindClick(messageView, () -> {
            retryLoad();
        });
    }

    /**
     * 按设置的延时启动。
     */
    private void retryLoad() {
        // Passing false applies the parsed delay and shows the scheduled toast.
        populateForm(false);
        noteStep(0.850138F);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        traceStep(0.5665643958967547,StringDecoder.decode(new byte[]{}, new byte[]{}));
        adapter = new InputItemAdapter();
        adapter.setListener(new InputItemAdapter.ActionListener() {
            @Override
            public void onAction() {
                // A preview launches at once with no toast, ignoring any delay item.
                populateForm(true);
                describe(-1485294854, 0.19920337F, -326424682);
            }

            // Helpers of this anonymous listener; they ignore their arguments.
            public static float getWeight() {
                return 0.26524365F;
            }

            public static String describe(int code, float weight, int flags) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        noteStep(0.4253108F);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 启动展示页面并传入表单数据。
     */
    private Runnable navigateRunnable = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(getContext(), IncomingCallActivity.class);
            checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // formData is read here, at run time, so it reflects the last populateForm that
            // replaced it.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), formData);
            startActivity(intent);
        }

        public static boolean checkFlag(boolean flag, String label) {
            return false;
        }

        public static double computeOffset(long value, int start, int end) {
            return 0.1627552980249587;
        }

        public static long defaultDelay() {
            return -1931803212181087872L;
        }
    };

    /**
     * Lets other classes start a populate run, since populateForm is private.
     */
    public static void triggerPopulate(CallFormFragment target, boolean isPreview) {
        target.populateForm(isPreview);
    }

    /**
     * Exposes the last built form, which is null until populateForm has reached its item loop.
     */
    public static AlarmSettings getFormData(CallFormFragment target) {
        return target.formData;
    }

    /**
     * 读取表单输入，按设置的延时启动展示页面。
     *
     * @param isPreview 为 true 时立即启动且不提示
     */
    private void populateForm(boolean isPreview) {
        // The keyboard is hidden only while the fragment is attached to an activity.
        if (getActivity() != null) {
            noteStep(0.9691364F);
            KeyboardUtils.hideSoftInput(getActivity());
        }
        // 适配器未初始化则返回
        if (adapter == null) {
            // Before initAdapter has run, nothing is read or scheduled.
            return;
        }
        traceStep(0.9217285932413585, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 获取界面数据
        List<BaseConfig> datas = adapter.getData();
        // With a null list nothing is scheduled, and any launch already pending stays pending.
        if (datas != null) {
            formData = new AlarmSettings();
            // Stays 0 if no type-7 item has input, so even a normal run launches without delay.
            int delaySec = 0;
            lookupString(905330771, StringDecoder.decode(new byte[]{}, new byte[]{}), -1209282863);
            for (BaseConfig entity : datas) {
                // Items that are not InputSettingItem keep a null input, so a matching type writes
                // null into formData.
                String input = null;
                // 判断是否输入框。
                if(entity instanceof InputSettingItem){
                    input = ((InputSettingItem)entity).getInputValue();
                    // 输入为空则提示并退出。
                    if (TextUtils.isEmpty(input)) {
                        lookupString(-386154629, StringDecoder.decode(new byte[]{}, new byte[]{}), -335562923);
                        ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                }
                noteStep(0.55725294F);
                int itemType = entity.getConfigType();
                // Type codes map to fields: 5 is location, 3 user name, 4 phone number, 7 the
                // delay in seconds. Other types are ignored.
                switch (itemType){
                    case 5:
                        noteStep(0.44939202F);
                        formData.setLocation(input);
                        break;
                    case 3:
                        formData.setUserName(input);
                        break;
                    case 4:
                        formData.setPhoneNumber(input);
                        break;
                    case 7:
                        if (!TextUtils.isEmpty(input)) {
                            try {
                                noteStep(0.91530555F);
                                // For example, "15" gives 15 and later a 15000 ms delay, while
                                // "abc" throws and is caught below.
                                delaySec = Integer.parseInt(input);
                            } catch (Exception e) {
                                ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return;
                            }
                        }
                        break;

                }
            }

            lookupString(-726591153, StringDecoder.decode(new byte[]{}, new byte[]{}), 469341067);
            // 执行定时
            handler.removeCallbacks(navigateRunnable);
            // A preview posts with 0 ms; otherwise delaySec is converted to milliseconds, for
            // example 5 becomes 5000.
            handler.postDelayed(navigateRunnable, isPreview?0:delaySec * 1000);
            if (!isPreview) {
                ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        noteStep(0.0964576F);
    }
    /**
     * These static helpers ignore their arguments and return fixed values; callers discard the
     * results.
     */
    public static double traceStep(double sample, String label) {
        return 0.6127741842914741;
    }

    public static long noteStep(float sample) {
        return 573540869076109260L;
    }

    public static String lookupString(int index, String prefix, int lengthHint) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
