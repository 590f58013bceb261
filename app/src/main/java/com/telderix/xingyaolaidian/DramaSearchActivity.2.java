package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.ads.AdCallbackHub;
import app.ads.ClassifyRepository;
import app.ads.Debouncer;
import app.ads.core.EventBuilder;
import app.ads.ManifestMetaReader;
import app.ads.core.R;
import app.ads.XorStrings;
import app.base.util.common.ActivityHelper;
import app.lib.util.helper.TextNormalizer;

public class DramaSearchActivity extends BaseActivity
{
    private DramaType dramaType;
    private EditText searchInput;
    private ImageView clearButton;
    private ClassifyView classifyView;
    private ResultView resultView;
    private HistoryView historyView;
    private SearchResultView suggestionList;
    private SearchItem selectedItem;
    private boolean searching;
    private boolean ignoreTextChange;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_drama_search;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState)
    {
        ActivityHelper.configureWindow(weakActivity.get(), true);

        dramaType = getSerializableFromIntent(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaType.class);
        if (dramaType == null) dramaType = DramaType.DRAMA_DEFAULT;

        resultView = findViewById(R.id.search_result);
        classifyView = findViewById(R.id.search_classify);
        classifyView.setOnClassifyClickedListener(item -> onClassifySelected(item));
        classifyView.fetch(dramaType);
        historyView = findViewById(R.id.search_history);
        historyView.loadList(dramaType);

        initViews();
        Debouncer.bindClick(findViewById(R.id.search_back), () -> goBack());
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                        XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
    }

    public static void start(Context context, DramaType dramaType)
    {
        startWithItem(context, dramaType, null);
    }

    public static void startWithItem(Context context, DramaType dramaType, SearchItem searchItem)
    {
        Intent intent = new Intent(context, DramaSearchActivity.class);
        intent.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), dramaType);
        if (searchItem != null)
        {
            intent.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), searchItem);
        }
        context.startActivity(intent);
    }

    private void initViews()
    {
        clearButton = findViewById(R.id.search_clear);
        suggestionList = findViewById(R.id.search_suggestion_list);
        suggestionList.setOnItemClickListen(item -> applySelectedItem(item));

        searchInput = findViewById(R.id.search_input);
        searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        searchInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (ignoreTextChange) return;

                XorStrings.decrypt(new byte[]{}, new byte[]{});
                String temp = XorStrings.decrypt(new byte[]{}, new byte[]{}) + s;
                String keyword = s.toString().trim();
                boolean isEmpty = TextUtils.isEmpty(keyword);
                clearButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                suggestionList.search(keyword, dramaType);
                updateResultVisibility(!isEmpty);
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        Debouncer.bindClick(findViewById(R.id.search_submit), () -> submitSearch());
        Debouncer.bindClick(clearButton, () -> clearInput());

        readIntentItem();
    }

    private void readIntentItem()
    {
        Intent intent = getIntent();
        selectedItem = intent != null ? (SearchItem) intent.getSerializableExtra(XorStrings.decrypt(new byte[]{}, new byte[]{})) : null;

        if (selectedItem != null)
        {
            searchInput.setHint(selectedItem.title);
        }
        else
        {
            ClassifyRepository.getInstance().loadTopGoods(dramaType, 1, list -> onDramaLoaded(list));
        }
    }

    private void applySelectedItem(SearchItem item)
    {
        ignoreTextChange = true;
        searchInput.setText(item.title);
        searchInput.setSelection(item.title.length());
        ignoreTextChange = false;
        submitSearch();
    }

    private void hideSuggestions()
    {
        if (historyView.getVisibility() == View.VISIBLE) historyView.setVisibility(View.GONE);
        if (classifyView.getVisibility() == View.VISIBLE) classifyView.setVisibility(View.GONE);
    }

    private void submitSearch()
    {
        suggestionList.setContentVisible(false);
        updateResultVisibility(false);
        hideSuggestions();
        KeyboardUtils.hideSoftInput(weakActivity.get());
        if (searching) return;
        searching = true;

        String keyword = searchInput.getText().toString();
        if (keyword == null || keyword.trim().length() == 0)
        {
            if (selectedItem == null)
            {
                ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                searching = false;
                return;
            }
            // Fall back to the hinted item when the input is empty
            keyword = selectedItem.title;
        }

        String text = TextNormalizer.normalize(keyword);
        // A special keyword on a specific channel triggers a registered callback
        if (text.equalsIgnoreCase(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                && XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(ManifestMetaReader.getChannel(weakActivity.get())))
        {
            AdCallbackHub.getInstance().postIfRegistered(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        }
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                        XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
        resultView.search(keyword, dramaType,
                XorStrings.decrypt(new byte[]{}, new byte[]{}));
        searching = false;
    }

    private void clearInput()
    {
        searchInput.setText("");
    }

    @Override
    public int getStatusBarColor()
    {
        return 0;
    }

    private void goBack()
    {
        onBackPressed();
    }

    private void updateResultVisibility(boolean hasInput)
    {
        if (hasInput)
        {
            hideSuggestions();
            if (resultView.getVisibility() == View.VISIBLE) resultView.setVisibility(View.GONE);
        }
        else if (resultView.hasRequested())
        {
            if (resultView.getVisibility() != View.VISIBLE) resultView.setVisibility(View.VISIBLE);
        }
        else
        {
            if (historyView.getVisibility() != View.VISIBLE) historyView.setVisibility(View.VISIBLE);
            if (classifyView.getVisibility() != View.VISIBLE) classifyView.setVisibility(View.VISIBLE);
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            submitSearch();
            return true;
        }
        return false;
    }

    private void onClassifySelected(ClassifyItem item)
    {
        hideSuggestions();
        resultView.reload(item, dramaType,
                XorStrings.decrypt(new byte[]{}, new byte[]{}));
    }

    private void onDramaLoaded(List<SearchItem> items)
    {
        if (isActivityDead()) return;
        if (items != null && !items.isEmpty())
        {
            selectedItem = items.get(0);
            searchInput.setHint(selectedItem.title);
        }
    }
}
