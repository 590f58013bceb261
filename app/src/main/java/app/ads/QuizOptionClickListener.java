/*
 * Click handler for one quiz answer option: it captures the row view, the correctMap list, the
 * submit button, the option's answerIndex, the quiz handler and a binding key at bind time, then
 * passes them with the clicked view to the owning DramaDrawListener.
 */
package app.ads;

import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

/**
 * 选项点击 Listener：持有点击所需的上下文，并转发给 DramaDrawListener 处理。
 */
public final class QuizOptionClickListener implements View.OnClickListener {
    public final DramaDrawListener parent;
    public final boolean singleChoice;
    public final View itemView;
    public final List correctMap;
    public final Button submitButton;
    public final int answerIndex;
    public final IDPQuizHandler quizHandler;
    public final int bindingKey;

    public QuizOptionClickListener(DramaDrawListener parent,
                            boolean singleChoice,
                            View itemView,
                            List correctMap,
                            Button submitButton,
                            int answerIndex,
                            IDPQuizHandler quizHandler,
                            int bindingKey) {
        this.parent = parent;
        this.singleChoice = singleChoice;
        this.itemView = itemView;
        this.correctMap = correctMap;
        this.submitButton = submitButton;
        this.answerIndex = answerIndex;
        this.quizHandler = quizHandler;
        this.bindingKey = bindingKey;
    }

    /**
     * All handling lives in the parent's onOptionClicked; every captured field is final, so giving
     * a row new values needs a new listener.
     */
    @Override
    public final void onClick(View v) {
        parent.onOptionClicked(singleChoice, itemView, correctMap, submitButton, answerIndex, quizHandler, bindingKey, v);
    }
}
