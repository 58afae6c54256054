/*
 * Fills each list row with one president's name, dates, party, term and picture, and colours the
 * rows alternately. The adapter keeps its own references to the president list and to an array of
 * image resources, and reads both by the same position. lista_img must therefore have at least as
 * many entries as lista, in the same order. A row is inflated from rows_layout only when no
 * recycled view is supplied.
 */
package pelvodex.uspresidents;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListView_adapter extends ArrayAdapter<Prezydent> {


    Context c;
    LayoutInflater inflater;
    int pom_dark = Color.parseColor("#5e4e13");
    int pom_light = Color.parseColor("#7a6518");
    /**
     * Drawable resource ids, indexed the same way as lista.
     */
    int[] lista_img;
    ArrayList<Prezydent> lista;

    public ListView_adapter(Context context, ArrayList<Prezydent> lista, int[] lista_img) {
        super(context, R.layout.rows_layout, lista);
        c=context;
        this.lista_img=lista_img;
        this.lista=lista;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            inflater = (LayoutInflater) c.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.rows_layout, null);
        }

        // A new holder is filled on every call; it only groups the view lookups below and is not
        // stored on the row.
        holder = new ViewHolder();

        // Colour is set on every call because recycled rows carry the previous row's colour: even
        // rows dark, odd light.
        if(position%2==0){
            convertView.setBackgroundColor(pom_dark);
        }else{
            convertView.setBackgroundColor(pom_light);
        }

        holder.nazwisko = (TextView) convertView.findViewById(R.id.textView17);
        holder.rok_urodzenia=(TextView) convertView.findViewById(R.id.textView18);
        holder.rok_smierci=(TextView) convertView.findViewById(R.id.textView20);
        holder.partia=(TextView) convertView.findViewById(R.id.textView3);
        holder.lata_panowania=(TextView) convertView.findViewById(R.id.textView1);
        holder.img=(ImageView) convertView.findViewById(R.id.imageView1);

        holder.nazwisko.setText(lista.get(position).imie_nazwisko);
        holder.rok_urodzenia.setText(lista.get(position).data_urodzenia);
        holder.rok_smierci.setText(lista.get(position).data_smierci);
        holder.partia.setText(lista.get(position).partia);
        holder.lata_panowania.setText(lista.get(position).okres_urzedowania);
        // position must be within the length of lista_img, or the lookup fails.
        holder.img.setImageResource(lista_img[position]);

        return convertView;
    }

    /**
     * Groups the child views of one row.
     */
    public class ViewHolder{

        TextView nazwisko;
        TextView partia;
        TextView rok_urodzenia;
        TextView rok_smierci;
        TextView lata_panowania;
        ImageView img;

    }
}
