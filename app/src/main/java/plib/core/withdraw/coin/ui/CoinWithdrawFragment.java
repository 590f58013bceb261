/*
 * Shows a list of coin withdrawal options and submits the chosen one. onDataReady requests the
 * option list, keeps only entries that have something remaining, appends one blank WithdrawItem
 * and hands the list to the inherited adapter. It then sets a bold info line built from the
 * download service's count and rate. onRetry takes the adapter's selected item and resolves a
 * recipient with resolveRecipient. It then submits at once or first has the wallpaper service
 * verify the account; submitWithdraw checks the coin balance, sends the request and finishes the
 * activity on success.
 */
package plib.core.withdraw.coin.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import app.payment.StringDecryptor;
import app.payment.common.model.coin.WithdrawItem;
import app.payment.common.model.coin.WithdrawListResponse;

import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.ServiceLocator;
import app.ads.ToastHelper2;
import app.base.util.common.ListUtils;

import plib.core.withdraw.common.base_abstract.BaseWithdrawFragment;
import plib.core.withdraw.common.base_abstract.BaseWithdrawFragmentAdapter;

public class CoinWithdrawFragment extends BaseWithdrawFragment<WithdrawItem> {

    /**
     * The arguments bundle is empty, and the trackAction call changes nothing because that method
     * only returns.
     */
    public static CoinWithdrawFragment newInstance() {
        Bundle args = new Bundle();
        CoinWithdrawFragment.trackAction("jobev", -946221306666157583L, true);
        CoinWithdrawFragment fragment = new CoinWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseWithdrawFragmentAdapter<WithdrawItem> createAdapter() {
        return new CoinWithdrawFragmentAdapter();
    }

    @Override
    public String getTitle() {
        return getSafeString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDataReady() {
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getUserId(), StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        HttpApi.HttpCallback<WithdrawListResponse> httpCallback = new HttpApi.HttpCallback<WithdrawListResponse>() {
            @Override
            public Class<WithdrawListResponse> getResponseClass() {
                return WithdrawListResponse.class;
            }

            @Override
            public void onSuccess(WithdrawListResponse response) {
                // isUnavailable is checked first, so a response that arrives when the fragment
                // reports itself unavailable does not touch the adapter.
                if (CoinWithdrawFragment.this.isUnavailable()) {
                    return;
                }
                // A null response or an empty list leaves the adapter's current contents as they
                // were.
                if (response != null && ListUtils.isNotEmpty(response.list)) {
                    getRequestCode(0.06780074838716654, false);
                    // The predicate keeps items whose remain is greater than zero; the return
                    // value of filterList is not used.
                    ListUtils.filterList(response.list, withdrawItem -> withdrawItem.remain > 0);
                    // A default-constructed item is appended after the kept entries. Example:
                    // items with remain 2, 0 and 5 give two kept items plus the blank one, three
                    // in all.
                    response.list.add(new WithdrawItem());
                    CoinWithdrawFragment.this.adapter.submitList(response.list);
                }
                getCacheExpiry(false);
            }

            public static int getRequestCode(double ratio, boolean enabled) {
                return 183920981;
            }

            public static String buildCacheKey(int index, long start, long end) {
                return "";
            }

            public static double computeWeight(int count, String key) {
                return 0.17667723146273095;
            }

            public static long getCacheExpiry(boolean cached) {
                return -350085023710621124L;
            }
        };
        CoinWithdrawFragment.trackAction("ilihevemoh", 3969691219583313617L, false);
        // The info text below is set in this same call, whatever the outcome of the list request.
        requestBuilder.execute(httpCallback);
        CoinWithdrawFragment.trackAction("", -4836782633119410718L, false);
        SpannableStringBuilder infoBuilder = new SpannableStringBuilder();
        // The count is passed as an Integer and the rate as a Double. The whole formatted text
        // gets a bold span, and flag 17 is Spannable.SPAN_INCLUSIVE_EXCLUSIVE.
        infoBuilder.append(formatString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}),
                Integer.valueOf(ServiceLocator.getDownloadService().getCount()),
                Double.valueOf(ServiceLocator.getDownloadService().getRate())), new StyleSpan(Typeface.BOLD), 17);
        setInfoText(infoBuilder);
        CoinWithdrawFragment.trackAction("jono", -7680270548364233105L, false);
    }

    @Override
    public void onRetry() {
        WithdrawItem selectedItem = adapter.getSelectedItem();
        CoinWithdrawFragment.trackEvent(-7288687661170992529L, "", 0.9493256283080475);
        // With no selection the method returns before any dialog is opened, so there is nothing to
        // dismiss.
        if (selectedItem == null) {
            ToastHelper2.showToast(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            return;
        }
        CoinWithdrawFragment.trackEvent(7643870119632291339L, "", 0.8981829542264542);
        // From here on, every exit dismisses this dialog or leads into submitWithdraw or
        // onVerifyResult, which dismiss it or finish the activity.
        showDialog(getActivity());
        String recipient = resolveRecipient(selectedItem);
        if (TextUtils.isEmpty(recipient)) {
            CoinWithdrawFragment.trackAction("zugeraceza", -4698669950205067034L, true);
            ToastHelper2.showToast(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            dismissDialog();
            return;
        }
        CoinWithdrawFragment.trackAction("haxavivac", -5319490007057329115L, true);
        // An account the download service already accepts is submitted directly; any other account
        // first goes through verifyAccount, whose callback forwards to onVerifyResult.
        if (ServiceLocator.getDownloadService().isValidAccount(recipient)) {
            submitWithdraw(selectedItem, recipient);
        } else {
            ServiceLocator.getRequiredWallpaperService().verifyAccount(getActivity(), recipient, (success, errorMessage) -> {
                onVerifyResult(selectedItem, recipient, success, errorMessage);
            });
        }
        CoinWithdrawFragment.trackAction("", 7689730649198227458L, false);
    }

    /**
     * Picks a recipient from the inherited responseText and the item's verification needs. The
     * first switch maps responseText to matchIndex 0, 1 or 2 by hash and then equals, which rules
     * out hash collisions; -1 means no match and gives null. Indices 1 and 2 return responseText
     * when SMS verification is needed, else a fixed string when a password is needed. Index 0
     * swaps these two roles. A null result makes onRetry show a toast.
     */
    private String resolveRecipient(WithdrawItem withdrawItem) {
        CoinWithdrawFragment.trackEvent(-1391590259673429702L, "morixisexe", 0.32089426753768846);
        byte matchIndex = -1;
        switch (responseText.hashCode()) {
            case -1414960566: {
                if (responseText.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                    matchIndex = 0;
                    break;
                }
                break;
            }
            case -791770330: {
                if (responseText.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                    matchIndex = 1;
                    break;
                }
                break;
            }
            // As the last case, this needs no break after its if, because the switch ends here
            // anyway.
            case 118509: {
                if (responseText.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                    matchIndex = 2;
                    break;
                }
            }
        }
        switch (matchIndex) {
            case 2:
            case 1: {
                CoinWithdrawFragment.trackEvent(-6087567300539131260L, "", 0.3248028095107556);
                // The order matters: an item that needs both kinds of verification takes the SMS
                // branch here but the password branch in case 0.
                if (withdrawItem.needsSmsVerify()) {
                    return responseText;
                }
                if (withdrawItem.needsPasswordVerify()) {
                    return StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                }
                return null;
            }
            case 0: {
                if (withdrawItem.needsPasswordVerify()) {
                    return responseText;
                }
                CoinWithdrawFragment.trackEvent(-8658769735277483511L, "zaketedebo", 0.40737908687342106);
                if (withdrawItem.needsSmsVerify()) {
                    return StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                }
                return null;
            }
        }
        return null;
    }

    private void submitWithdraw(WithdrawItem withdrawItem, String recipient) {
        // The request goes ahead when coin is less than or equal to the count. Example: coin 100
        // proceeds with a count of 100 and stops with a toast at 99.
        if (withdrawItem.coin > ServiceLocator.getDownloadService().getCount()) {
            CoinWithdrawFragment.trackEvent(-6182415509952909098L, "sivesobu", 0.7008399404614561);
            ToastHelper2.showToast(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            dismissDialog();
            return;
        } else {
            CoinWithdrawFragment.trackAction("", -2167178622941581570L, false);
            HttpRequestBuilder requestBuilder = HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getUserId(), StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            requestBuilder = requestBuilder.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), withdrawItem.coin);
            String flagKey = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
            WithdrawItem.WithdrawExtra withdrawExtra = withdrawItem.additional;
            // When additional is null, an empty string is sent for the flag parameter instead of
            // dereferencing null.
            requestBuilder = requestBuilder.put(flagKey, withdrawExtra != null ? String.valueOf(withdrawExtra.flag) : "");
            // The recipient is passed through signParams before being added as the last request
            // parameter.
            requestBuilder.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), ServiceLocator.getRequiredWallpaperService().signParams(recipient)).execute(new HttpApi.HttpCallback<String>() {
                @Override
                public Class<String> getResponseClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String response) {
                    // getActivity can return null once the fragment is detached, so finish is
                    // called only when an activity is present.
                    if (CoinWithdrawFragment.this.getActivity() != null) {
                        CoinWithdrawFragment.this.getActivity().finish();
                    }
                    getRetryCount();
                }

                @Override
                public void setCached(boolean cached) {
                    CoinWithdrawFragment.finishWithdraw(CoinWithdrawFragment.this);
                    getTimeoutMs();
                }

                public static long getTimeoutMs() {
                    return -6919674924670884340L;
                }

                public static long getRetryCount() {
                    return 2973329231350753789L;
                }

                public static double computeFactor(long timeout, int count, long delay, double ratio) {
                    return 0.24053005717618448;
                }
            });
            return;
        }
    }

    /**
     * On failure it shows the verifier's message, or a fixed fallback when that message is null or
     * empty, and closes the dialog; on success it continues to submitWithdraw.
     */
    private void onVerifyResult(WithdrawItem withdrawItem, String recipient, boolean verified, String errorMessage) {
        if (verified) {
            CoinWithdrawFragment.trackAction("", 6504305418090382505L, true);
            submitWithdraw(withdrawItem, recipient);
        } else {
            ToastHelper2.showPlainToast(TextUtils.isEmpty(errorMessage) ? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : errorMessage);
            dismissDialog();
        }
        CoinWithdrawFragment.trackAction("usebuda", 8983416140769887244L, true);
    }

    /**
     * trackEvent always returns an empty string and trackAction has no body beyond returning, so
     * calls to either change no state.
     */
    public static String trackEvent(long todo, String listTouch, double ele) {
        return "";
    }

    public static void trackAction(String todo, long listTouch, boolean ele) {
        return;
    }

    /**
     * This static wrapper lets the submit callback dismiss the dialog of the fragment it is given.
     */
    public static void finishWithdraw(CoinWithdrawFragment fragment) {
        fragment.dismissDialog();
    }

    /**
     * Returns the given fragment's adapter field as a raw type.
     */
    public static BaseWithdrawFragmentAdapter getAdapter(CoinWithdrawFragment fragment) {
        return fragment.adapter;
    }
}
