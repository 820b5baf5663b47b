/*
 * Supplies a pager's pages: positions 0 to 3 create the counter, battery, CPU and trash cleaner
 * fragments, and any other position creates SubscribeFragment. The page count comes from the
 * constructor, so a count of 5 shows all five pages.
 */
package professional.multi.clean.booster.Fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class SectionsPagerAdapter extends FragmentPagerAdapter
{
    private int pageCount;

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch(position) {
            case 0:
                fragment = new CounterFragment();
                break;
            case 1:
                fragment = new BatteryFragment();
                break;
            case 2:
                fragment = new CPUFragment();
                break;
            case 3:
                fragment = new TrashCleanerFragment();
                break;
            default:
                // FragmentPagerAdapter calls getItem only when no fragment exists yet for a
                // position, so each call returns a new instance.
                fragment = new AdsFragment.SubscribeFragment();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    public SectionsPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }
}
