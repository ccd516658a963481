package f;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for a tab screen: one fragment per {@link TabItem}, created from the item's class
 * with the item's arguments. Call notifyDataSetChanged after {@link #setItems}.
 */
public class TabPagerAdapter<T extends TabPagerAdapter.TabItem> extends FragmentPagerAdapter {

    private final Context context;
    private final FragmentManager fragmentManager;
    private List<T> items = new ArrayList<>();

    public TabPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        T item = items.get(position);
        Fragment fragment = fragmentManager.getFragmentFactory()
                .instantiate(context.getClassLoader(), item.fragmentClass.getName());
        fragment.setArguments(item.args);
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    /**
     * One tab: its title, the fragment class shown for it and that fragment's arguments. The index
     * is not kept; the tab's place in the list gives it.
     */
    public static class TabItem {
        public final String title;
        public final Class<?> fragmentClass;
        public final Bundle args;

        public TabItem(int index, String title, Class<?> fragmentClass, Bundle args) {
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }
}
