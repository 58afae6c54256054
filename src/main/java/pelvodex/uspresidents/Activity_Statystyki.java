/*
 * Menu screen with two buttons, one opening the party pie chart and one the birthplace bar chart.
 * Each button finishes this activity after starting its chart, so pressing Back from a chart does
 * not return here.
 */
package pelvodex.uspresidents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Activity_Statystyki extends Activity {

    private Button partie, stany;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_layout);

        // Kept in a field so the anonymous listeners below can build their intents from it.
        context = getApplicationContext();
        partie = (Button) findViewById(R.id.button6);
        stany = (Button) findViewById(R.id.button7);
        partie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Activity_wykres_partii.class);
                startActivity(intent);
                finish();
            }
        });
        stany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Activity_wykres_stanow.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
