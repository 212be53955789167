/*
 * Hosts a SortFragment built by its own factory, ignoring the class name and arguments that
 * FragmentHostActivity reads from the Intent.
 */
package com.telverex.tool.component.activity;

import androidx.fragment.app.Fragment;

import com.telverex.tool.base.FragmentHostActivity;
import com.telverex.tool.component.fragment.SortFragment;

/**
 * The sorting handbook: the four categories of the 分类 page, each opening its guide.
 */
public class ArmoryActivity extends FragmentHostActivity {
    @Override
    protected Fragment createFragment() {
        return SortFragment.newInstance();
    }
}
