/*
 * Shows the quiz grade as rows, each with a share label. The row count comes from the caller, and
 * taps report the row's position to the listener.
 */
package core.shared.app.ui.adapter;

import android.view.View;

import com.telverex.tool.R;

import core.shared.app.model.QuizResult;

/**
 * The grade as rows (score, then level); a tap on a row hands back its position.
 */
public class ResultAdapter extends RowAdapter {
    public final int rows;
    public final QuizResult result;
    public final OnItemClickListener listener;

    public ResultAdapter(int rows, QuizResult result, OnItemClickListener listener) {
        super(R.layout.app_item_rubbish);
        this.rows = rows;
        this.result = result;
        this.listener = listener;
    }

    @Override
    protected void bind(View row, int position) {
        // Position 0 shows the score, and every other position shows the beat percentage and
        // level. With rows = 2, the second row is that line.
        if (position == 0) {
            setRow(row, "本次得分 " + result.score + "分", "分享");
        } else {
            setRow(row, "击败" + result.beatPercent + "%用户 「" + result.level + "」", "分享");
        }
        row.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return rows;
    }
}
