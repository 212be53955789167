/*
 * Gives fragments a fixed creation order: inflate the layout from getLayoutId, bind the annotated
 * views into the fragment, then hand the root view to initView for subclass setup.
 */
package app.core.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every page: inflates getLayoutId(), binds its views, then calls initView.
 */
public abstract class BaseFragment extends Fragment {

    public Unbinder unbinder;

    public abstract Integer getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes after inflation and before initView, so an override of initView finds its
        // bound view fields already filled.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /**
     * Runs once the layout's views are bound.
     */
    public void initView(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds when the view is torn down, since the fragment itself can outlive its view.
        unbinder.unbind();
    }
}
