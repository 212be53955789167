/*
 * Shows any fragment in a screen of its own: launch puts the fragment's class name and arguments
 * into the Intent, and onCreate rebuilds the fragment from them into the content frame. Subclasses
 * can override createFragment to build it another way.
 */
package com.telverex.tool.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telverex.common.base.BaseActivity;

/**
 * A plain screen that shows one fragment. The Intent carries the fragment's class name and
 * arguments, not the instance, so the fragment is built again here.
 */
public class FragmentHostActivity extends BaseActivity {
    public static final String EXTRA_FRAGMENT = "fragment";
    public static final String EXTRA_ARGUMENTS = "arguments";

    public static void launch(Activity activity, Fragment fragment) {
        Intent intent = new Intent(activity, FragmentHostActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragment.getClass().getName());
        // getArguments may be null, in which case the rebuilt fragment also gets null arguments.
        intent.putExtra(EXTRA_ARGUMENTS, fragment.getArguments());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, as BaseActivity requires.
        beforeCreate();
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself, and adding another
        // would stack two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, createFragment())
                    .commitNow();
        }
    }

    protected Fragment createFragment() {
        // The factory creates the class by name, so the fragment needs a public no-argument
        // constructor.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGUMENTS));
        return fragment;
    }
}
