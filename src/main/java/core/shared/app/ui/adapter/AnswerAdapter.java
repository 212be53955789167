/*
 * Lists each question with the answer given and the item's category, numbered from 1. Answers are
 * matched to questions by list position, not by id.
 */
package core.shared.app.ui.adapter;

import android.view.View;

import com.telverex.tool.R;

import core.shared.app.model.AnswerItem;
import core.shared.app.model.RubbishItem;

import java.util.List;

/**
 * The answer sheet: each question, the answer given and the right category.
 */
public class AnswerAdapter extends RowAdapter {
    public final List<RubbishItem> questions;
    public final List<AnswerItem> answers;

    public AnswerAdapter(List<RubbishItem> questions, List<AnswerItem> answers) {
        super(R.layout.app_item_rubbish);
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    protected void bind(View row, int position) {
        RubbishItem question = questions.get(position);
        // There may be fewer answers than questions. With 10 questions and 7 answers, rows 8 to 10
        // show 未作答.
        String given = position < answers.size() ? answers.get(position).title : "未作答";
        setRow(row, (position + 1) + ". " + question.name, "你的答案：" + given + "  正确答案：" + question.type);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
