/*
 * Reads the president records from an XML asset picked by the device language and shows them in a
 * list where every row has the same portrait. A tap on a row starts Activity_Menu with the row's
 * position as the "wartosc" extra. The parsed list, the image array and the adapter are all built
 * once, in onCreate.
 */
package pelvodex.uspresidents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** List of presidents; a tap on a row opens the slides at that president. */
public class Activity_Lista extends Activity {

    ListView lista;
    ArrayList<Prezydent> prezydenci;
    int[] lista_img;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lista_layout);
        // Stored so the anonymous click listener below can build its Intent, because inside the
        // listener "this" is the listener and not the activity.
        context = this;
        lista = (ListView) findViewById(R.id.listView);

        XMLPullParserHandler parser = new XMLPullParserHandler();
        String language="president-pl.xml";
        try {
            // getDisplayLanguage names the language in the default locale's own words, so a Polish
            // locale gives "polski" and keeps the Polish file. Any other language reads
            // president.xml.
            if (!Locale.getDefault().getDisplayLanguage().equals("polski")) {
                language ="president.xml";
            }
            prezydenci=parser.parse(getAssets().open(language));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Every row shows the same placeholder portrait.
        lista_img = new int[prezydenci.size()];
        Arrays.fill(lista_img, R.drawable.portret);
        // lista_img is sized from the parsed list, so the adapter gets exactly one image for each
        // president.
        lista.setAdapter(new ListView_adapter(this, prezydenci, lista_img));

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, Activity_Menu.class);
                // Slides open at the tapped president's 0-based page.
                intent.putExtra("wartosc", position);
                startActivity(intent);
            }
        });
    }
}
