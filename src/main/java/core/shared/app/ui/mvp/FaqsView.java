/*
 * Quiz screens that FaqsPresenterImpl drives: questions, tabs, the answer sheet, the result, reset
 * and the share dialog.
 */
package core.shared.app.ui.mvp;

import core.shared.app.model.QuizResult;
import core.shared.app.model.RubbishItem;
import core.shared.app.model.ShareInfo;

import java.util.List;

public interface FaqsView {
    void showQuestions(List<RubbishItem> questions);

    void showAnswerTab();

    void showRankTab();

    void resetQuiz();

    void showAnswers();

    void showResult(QuizResult result);

    void showShareDialog(ShareInfo model);
}
