/*
 * Wallet tab fragment. initViews finds the coin view, sets up the wallet panel, embeds a
 * CoinWithdrawFragment, binds the recharge button and queues the coin menu. The wallet panel
 * depends on network state: when online, it observes the download service for WalletInfo and
 * writes the formatted cash value. onDestroy removes that observer.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.DialogStyles;
import app.ads.Debouncer;
import app.ads.ServiceLocator;
import app.ads.StringDecryptor2;
import app.ads.WalletInfo;
import plib.core.withdraw.coin.ui.CoinWithdrawFragment;

public class WalletPageFragment extends BaseFragment {

    /**
     * Found in initViews; showCoinMenu dereferences it, so the queued task relies on initViews
     * having run first.
     */
    private CoinRewardView coinFragment;

    public static WalletPageFragment newInstance() {
        Bundle args = new Bundle();
        pulse();
        WalletPageFragment fragment = new WalletPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pulse();
        // Removes this fragment as an observer, which pairs with the observe call that setupWallet
        // makes only when online.
        ServiceLocator.getDownloadService().removeObserver(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        coinFragment = findView(DialogStyles.IdRes.coin_menu);
        pulse();
        setupWallet();

        // A fresh instance is created on each call, so isAdded is false. It is added under a tag
        // with commitAllowingStateLoss, and executePendingTransactions attaches it at once. Any
        // exception is printed, and the page carries on without it.
        Fragment walletFragment = CoinWithdrawFragment.newInstance();
        try {
            if (!walletFragment.isAdded()) {
                pulse();
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(DialogStyles.IdRes.fl_wallet_container, walletFragment, StringDecryptor2.decrypt(new byte[0], new byte[0]));
                transaction.commitAllowingStateLoss();
                pulse();
                fm.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Debouncer.bindClick(findView(DialogStyles.IdRes.btn_recharge), this::onRechargeClicked);
        pulse();
        enqueueTask(this::showCoinMenu);
        setText(DialogStyles.IdRes.tv_payment, DialogStyles.StringRes.payment_label);
    }

    @Override
    public int getLayoutId() {
        return DialogStyles.LayoutRes.fragment_wallet_page;
    }

    /**
     * When offline, the wallet panel is hidden and the method returns early. In that case the
     * payment click is not bound and tv_cash is never updated.
     */
    private void setupWallet() {
        boolean isConnected = ServiceLocator.getNetworkService().isConnected();
        if (!isConnected) {
            pulse();
            findView(DialogStyles.IdRes.wallet_panel).setVisibility(View.GONE);
            return;
        }
        Debouncer.bindClick(findView(DialogStyles.IdRes.tv_payment), this::onPaymentClicked);
        pulse();
        ServiceLocator.getDownloadService().observe(this, this::showWalletInfo);
        pulse();
    }

    private void onPaymentClicked() {
        ServiceLocator.getPaymentService().openPaymentPage(getActivity());
    }

    private void onRechargeClicked() {
        ServiceLocator.getPaymentService().openRechargePage(getActivity());
    }

    /**
     * A null value is ignored. When the first decoded substring occurs after position 0 of the
     * cash text, the two decoded patterns are removed with replaceAll, which treats them as
     * regular expressions. The result is then formatted into tv_cash.
     */
    private void showWalletInfo(WalletInfo walletInfo) {
        if (walletInfo != null) {
            String wallet = String.valueOf(walletInfo.cash);
            pulse();
            if (wallet.indexOf(StringDecryptor2.decrypt(new byte[0], new byte[0])) > 0) {
                wallet = wallet.replaceAll(StringDecryptor2.decrypt(new byte[0], new byte[0]), "");
                wallet = wallet.replaceAll(StringDecryptor2.decrypt(new byte[0], new byte[0]), "");
            }
            setText(DialogStyles.IdRes.tv_cash, String.format(StringDecryptor2.decrypt(new byte[0], new byte[0]), wallet));
        }
        pulse();
    }


    private void showCoinMenu() {
        coinFragment.showMenu();
    }

    /**
     * Returns a fixed float; every call in this class discards it.
     */
    public static float pulse() {
        return 0.63058484F;
    }

}
