/*
 * Runs a sorting quiz: the presenter supplies questions, each tap on one of the four category
 * items answers the current question and moves on, and the collected answers are submitted when
 * the last one is done. The index and results fields hold the quiz progress and are shared by the
 * tap callback, the question title and counter formatting, and both reset paths. The presenter
 * then asks the view to show either the answer review list or a scored result, and the tab and
 * share views call back into the presenter to switch or restart.
 */
package com.telverex.tool.component.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.ui.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.telverex.tool.R;
import com.telverex.tool.component.activity.ArmoryActivity;
import com.telverex.tool.component.activity.CustomCameraActivity;

import core.shared.app.model.AnswerItem;
import core.shared.app.model.QuizResult;
import core.shared.app.model.RubbishItem;
import core.shared.app.model.ShareInfo;
import core.shared.app.ui.adapter.AnswerAdapter;
import core.shared.app.ui.adapter.ResultAdapter;
import core.shared.app.ui.adapter.RubbishTypeAdapter;
import core.shared.app.ui.mvp.FaqsPresenter;
import core.shared.app.ui.mvp.FaqsPresenterImpl;
import core.shared.app.ui.mvp.FaqsView;
import core.shared.app.ui.support.FaqsSpanSizeLookup;
import core.shared.app.ui.widget.MiniProgramDialog;
import core.shared.app.ui.widget.ShareDialog;
import core.shared.app.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 * */
public class FaqsFragment extends BaseFragment implements FaqsView {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSj)
    public TextView tvSj;
    @BindView(R.id.tvBd)
    public TextView tvBd;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.otherRecyclerView)
    public RecyclerView otherRecyclerView;
    @BindView(R.id.ivCamera)
    public ImageView ivCamera;
    @BindView(R.id.bdView)
    public FrameLayout bdView;
    @BindView(R.id.ksView)
    public FrameLayout ksView;
    @BindView(R.id.resultView)
    public LinearLayout resultView;
    @BindView(R.id.tvIndex)
    public TextView tvIndex;
    @BindView(R.id.bdAndKsView)
    public LinearLayout bdAndKsView;
    @BindView(R.id.faqsView)
    public LinearLayout faqsView;
    @BindView(R.id.tvScore)
    public TextView tvScore;
    @BindView(R.id.tvDes)
    public TextView tvDes;
    @BindView(R.id.tvLevel)
    public TextView tvLevel;
    @BindView(R.id.inviteView)
    public FrameLayout inviteView;
    @BindView(R.id.shareView)
    public FrameLayout shareView;
    @BindView(R.id.inviteAndShareView)
    public LinearLayout inviteAndShareView;

    /**
     * Icons handed to RubbishTypeAdapter in showQuestions, one per answer choice.
     */
    public int[] rubbishIcons = new int[]{R.drawable.app_recoverable_rubbish,
            R.drawable.app_dry_rubbish,
            R.drawable.app_wet_rubbish,
            R.drawable.app_harmful_rubbish};
    /**
     * Zero-based position of the current question and also the count of answered ones; displays
     * show index + 1.
     */
    public int index = 0;
    /**
     * Set by showQuestions and passed to AnswerAdapter, which pairs it with results.
     */
    public List<RubbishItem> questions;
    /**
     * One AnswerItem per answered question, for the first ten questions at most.
     */
    public List<AnswerItem> results = new ArrayList<>();
    public FaqsPresenter presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_faqs;
    }

    public static FaqsFragment newInstance() {
        return new FaqsFragment();
    }

    /**
     * ksView and inviteView both open the game dialog; shareView restarts the quiz through the
     * presenter.
     */
    @OnClick({R.id.bdView, R.id.ivCamera, R.id.ksView, R.id.tvSj, R.id.tvBd, R.id.shareView, R.id.inviteView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bdView:
                startActivity(new Intent(getActivity(), ArmoryActivity.class));
                break;
            case R.id.ksView:
                openGameMiniProgram();
                break;
            case R.id.inviteView:
                openGameMiniProgram();
                break;
            case R.id.ivCamera:
                startActivity(new Intent(getActivity(), CustomCameraActivity.class));
                break;
            case R.id.tvSj:
                presenter.selectAnswerTab();
                break;
            case R.id.tvBd:
                presenter.selectRankTab();
                break;
            case R.id.shareView:
                presenter.restart();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The presenter is created in resetAndLoad, so nothing here may use it before that call.
        resetAndLoad();
    }

    @Override
    public void showQuestions(List<RubbishItem> questions) {

        this.questions = questions;

        // questions must be non-empty. index must already be 0 so the first question is numbered 1.
        showQuestionTitle(questions.get(0).name);
        showQuestionIndex(questions.size());

        // index is advanced first, so index - 1 is the question just answered. With 10 questions,
        // the first tap moves 0 to 1 and records question 0; the tenth moves it to 10, and 10 < 10
        // fails, so the answers are submitted. An eleventh or later answer has index - 1 above 9
        // and is not recorded.
        RubbishTypeAdapter adapter = new RubbishTypeAdapter(rubbishIcons, title -> {
            index++;
            if (index - 1 <= 9) {
                results.add(new AnswerItem(title, questions.get(index - 1).id));
            }
            if (index < questions.size()) {
                // 下一题
                showQuestionTitle(questions.get(index).name);
                showQuestionIndex(questions.size());
                // Redraws the choice grid for the next question using the adapter set below.
                recyclerView.getAdapter().notifyDataSetChanged();
            } else {
                presenter.submitAnswers(results);
            }
        });
        // Two columns per row, with item widths in columns decided by FaqsSpanSizeLookup.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new FaqsSpanSizeLookup(this));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showAnswerTab() {

        // 重新请求数据
        tvSj.setTextColor(Color.parseColor("#00CF89"));
        // Highlights the answer tab and grays out the rank tab before the presenter loads the
        // answers.
        tvSj.setCompoundDrawablesWithIntrinsicBounds(R.drawable.app_sj_selected, 0, 0, 0);
        tvBd.setTextColor(Color.parseColor("#ADADAD"));
        tvBd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.app_bangdan_of_gray, 0, 0, 0);
        presenter.loadAnswers();

    }

    @Override
    public void showRankTab() {

        // Highlights the rank tab, then submits the current results again through the presenter.
        tvBd.setTextColor(Color.parseColor("#00CF89"));
        tvBd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.app_bangdan_selected, 0, 0, 0);
        tvSj.setTextColor(Color.parseColor("#ADADAD"));
        tvSj.setCompoundDrawablesWithIntrinsicBounds(R.drawable.app_sj, 0, 0, 0);
        presenter.submitAnswers(results);

    }

    @Override
    public void resetQuiz() {

        // Returns to the quiz layout and hides the result and share areas.
        faqsView.setVisibility(View.VISIBLE);
        bdAndKsView.setVisibility(View.VISIBLE);
        ivCamera.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.GONE);
        inviteAndShareView.setVisibility(View.GONE);

        // 重新请求数据
        tvBd.setTextColor(Color.parseColor("#00CF89"));
        tvBd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.app_bangdan_selected, 0, 0, 0);
        tvSj.setTextColor(Color.parseColor("#ADADAD"));
        tvSj.setCompoundDrawablesWithIntrinsicBounds(R.drawable.app_sj, 0, 0, 0);
        // index and results are reset before start, so the reloaded first question is numbered 1
        // and no old answers carry over.
        index = 0;
        results.clear();
        // Reuses the existing presenter, while resetAndLoad creates a new one.
        presenter.start();

    }

    @Override
    public void showAnswers() {
        faqsView.setVisibility(View.GONE);
        bdAndKsView.setVisibility(View.GONE);
        ivCamera.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        inviteAndShareView.setVisibility(View.VISIBLE);
        // Lists each question with the answer recorded for it.
        AnswerAdapter adapter = new AnswerAdapter(questions, results);
        otherRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        otherRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showResult(QuizResult result) {
        faqsView.setVisibility(View.GONE);
        bdAndKsView.setVisibility(View.GONE);
        ivCamera.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        inviteAndShareView.setVisibility(View.VISIBLE);
        // Fills the score, beat percentage and level texts, each with its own surrounding
        // characters.
        tvScore.setText(result.score + "分");
        tvDes.setText("击败" + result.beatPercent + "%用户，当之无愧的");
        tvLevel.setText("「" + result.level + "」");
        // A click on any result item goes to onResultItemClick, whatever the position.
        ResultAdapter adapter = new ResultAdapter(2, result, position -> {
            presenter.onResultItemClick();
        });
        otherRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        otherRecyclerView.setAdapter(adapter);
    }

    private void resetAndLoad() {

        faqsView.setVisibility(View.VISIBLE);
        bdAndKsView.setVisibility(View.VISIBLE);
        ivCamera.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.GONE);
        inviteAndShareView.setVisibility(View.GONE);

        // 初始化数据
        index = 0;
        results.clear();
        // A new presenter is created on each call and replaces any earlier one.
        presenter = new FaqsPresenterImpl(this);
        presenter.start();

    }

    private void showQuestionTitle(String title) {
        // Red marks the space after the number plus the title. For index 0 and a one-character
        // title, "1. " is three characters, so the span runs from 2 to 4. From question 10 on,
        // "10. " is one character longer, so both offsets move up by one; the offsets fit only
        // one- or two-digit numbers.
        SpannableString ss = new SpannableString((index + 1) + ". " + title + "属于什么垃圾");
        // 定义需要的样式
        ForegroundColorSpan redColor = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.app_base_red));
        if (index + 1 >= 10) {
            ss.setSpan(redColor, 3, title.length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(redColor, 2, title.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvTitle.setText(ss);
    }

    private void showQuestionIndex(int total) {
        // Only the current number gets black and the larger size: for index 2, "3/10" styles
        // characters 0 to 1, and for index 9, "10/10" styles 0 to 2.
        SpannableString ss = new SpannableString((index + 1) + "/" + total);
        // 定义需要的样式
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) DensityUtil.toPx(24));
        ForegroundColorSpan blackColor = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.app_black));
        // 设置样式范围
        if (index + 1 >= 10) {
            ss.setSpan(blackColor, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(absoluteSizeSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(blackColor, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvIndex.setText(ss);
    }

    @Override
    public void showShareDialog(ShareInfo model) {
        // 弹出分享对话框
        DialogFragment dialog = ShareDialog.newInstance(model);
        // Not cancelable, so back presses and outside taps do not dismiss it; it is shown with an
        // empty tag.
        dialog.setCancelable(false);
        dialog.show(getParentFragmentManager(), "");
    }

    private void openGameMiniProgram() {
        // 弹出游戏页面对话框
        DialogFragment miniProgram = MiniProgramDialog.newInstance("pages/game/game");
        // Also not cancelable; the dialog is given a fixed page path and an empty tag.
        miniProgram.setCancelable(false);
        miniProgram.show(getParentFragmentManager(), "");
    }

}
