/*
 * Questions load on start. submitAnswers posts the answers with the session token and stores the
 * parsed grade in result before showing it. The tab, answer, restart and share actions only call
 * the view. onResultItemClick builds its share text from result, so it must run after a grade has
 * arrived.
 */
package core.shared.app.ui.mvp;

import app.core.base.account.UserSession;

import com.telverex.common.http.ApiClient;

import core.shared.app.model.AnswerItem;
import core.shared.app.model.QuizResult;
import core.shared.app.model.RubbishItem;
import core.shared.app.model.ShareInfo;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The quiz: questions come from the server, which also grades the answers for the signed-in user.
 */
public class FaqsPresenterImpl implements FaqsPresenter {
    public final FaqsView view;
    /**
     * Null until the first grade arrives, and replaced by each later grade.
     */
    public QuizResult result;

    public FaqsPresenterImpl(FaqsView view) {
        this.view = view;
    }

    @Override
    public void start() {
        ApiClient.request("questions", null, RubbishItem::listFrom, view::showQuestions, ApiClient.TOAST_ERROR);
    }

    /**
     * Sends each answer as "id:category", comma-separated.
     */
    @Override
    public void submitAnswers(List<AnswerItem> answers) {
        StringBuilder list = new StringBuilder();
        for (AnswerItem answer : answers) {
            // Answers (3, 干垃圾) and (7, 湿垃圾) give "3:干垃圾,7:湿垃圾"; no comma is written before the
            // first entry.
            list.append(list.length() == 0 ? "" : ",").append(answer.id).append(':').append(answer.title);
        }
        // The form string is encoded as UTF-8 bytes, which become the request body.
        byte[] form = ApiClient.form("token", UserSession.getToken(), "answers", list.toString())
                .getBytes(StandardCharsets.UTF_8);
        ApiClient.request("grade", form, body -> {
            // A missing score, beatPercent or level makes the JSONObject getters throw, so no
            // grade is built or stored.
            JSONObject object = new JSONObject(body);
            QuizResult grade = new QuizResult();
            grade.score = object.getInt("score");
            grade.beatPercent = object.getInt("beatPercent");
            grade.level = object.getString("level");
            return grade;
        }, grade -> {
            result = grade;
            view.showResult(grade);
        }, ApiClient.TOAST_ERROR);
    }

    @Override
    public void selectAnswerTab() {
        view.showAnswerTab();
    }

    @Override
    public void selectRankTab() {
        view.showRankTab();
    }

    @Override
    public void loadAnswers() {
        view.showAnswers();
    }

    @Override
    public void restart() {
        view.resetQuiz();
    }

    @Override
    public void onResultItemClick() {
        view.showShareDialog(new ShareInfo("我在垃圾分类答题中得了" + result.score + "分，击败" + result.beatPercent
                + "%用户，当之无愧的「" + result.level + "」"));
    }
}
