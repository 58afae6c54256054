/*
 * Supplies the pages of a ViewPager, one for each Prezydent at the same index. Each page is
 * swipe_layout filled with six text fields from that record. The pager calls instantiateItem to
 * create and attach a page and destroyItem to detach it again, so a page view exists only while
 * the pager holds it.
 */
package pelvodex.uspresidents;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One slide per president, in list order.
 */
public class CustomSwipeAdapter extends PagerAdapter {

    LayoutInflater inflater;
    ArrayList<Prezydent> prezydenci;

    public CustomSwipeAdapter(Context context, ArrayList<Prezydent> prezydenci) {
        this.prezydenci = prezydenci;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so valid positions run from 0 to size - 1, and
        // get(position) below stays in range.
        return prezydenci.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so inflate returns the page itself. The view is added to the
        // container by hand further down, which the PagerAdapter contract leaves to
        // instantiateItem.
        View view = inflater.inflate(R.layout.swipe_layout, container, false);
        Prezydent prezydent = prezydenci.get(position);

        ((TextView) view.findViewById(R.id.imie_nazwisko)).setText(prezydent.imie_nazwisko);
        ((TextView) view.findViewById(R.id.data_urodzenia)).setText(prezydent.data_urodzenia);
        ((TextView) view.findViewById(R.id.data_smierci)).setText(prezydent.data_smierci);
        ((TextView) view.findViewById(R.id.miejsce_urodzenia)).setText(prezydent.miejsce_urodzenia);
        ((TextView) view.findViewById(R.id.okres_urzedowania)).setText(prezydent.okres_urzedowania);
        ((TextView) view.findViewById(R.id.partia)).setText(prezydent.partia);

        container.addView(view);
        // The page view doubles as the key object that the pager later hands back to destroyItem
        // for removal.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
