/*
 * Quiz actions: load questions, submit answers, switch tabs, show the answer sheet, restart, and
 * share the result.
 */
package core.shared.app.ui.mvp;

import core.shared.app.model.AnswerItem;

import java.util.List;

public interface FaqsPresenter {
    void start();

    void submitAnswers(List<AnswerItem> answers);

    void selectAnswerTab();

    void selectRankTab();

    void loadAnswers();

    void restart();

    void onResultItemClick();
}
