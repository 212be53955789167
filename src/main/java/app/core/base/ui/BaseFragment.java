package app.core.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every page: inflates getLayoutId(), binds its views, then calls initView. The short
 * names hand on to Fragment; va() runs on every resume and l(visible) when the page is shown or
 * hidden.
 */
public abstract class BaseFragment extends Fragment {

    public Unbinder unbinder;

    public abstract Integer getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /**
     * Runs once the layout's views are bound.
     */
    public void initView(View view) {
    }

    public void va() {
    }

    public void l(boolean visible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        va();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        l(!hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    public Bundle w() {
        return getArguments();
    }

    public FragmentActivity r() {
        return getActivity();
    }

    public Context y() {
        return getContext();
    }

    public FragmentManager D() {
        return getParentFragmentManager();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
