/*
 * Entry menu that opens the slide viewer at the first president, the list, or the statistics
 * screen, and asks the user to rate the app. Each onCreate increments a launch counter kept in
 * this activity's private preferences. On every fifth launch it shows the rating dialog unless the
 * stored "ocena" flag is set. Rating or declining in the dialog sets the flag to 1, which stops
 * the automatic prompt, while choosing later writes 0. The rate button shows the same dialog
 * whatever the flag holds.
 */
package pelvodex.uspresidents;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Main_Menu extends Activity {

    Context context;
    Activity activity;
    Button list, slides, rate_us, statistics,about;
    /**
     * Counts onCreate calls, so activity recreation counts as well as fresh launches.
     */
    int wlaczen = 0;
    /**
     * 0 means the user has neither rated nor declined.
     */
    int ocena = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_menu_layout);
        context = this;
        activity = this;

        list = (Button) findViewById(R.id.button2);
        slides = (Button) findViewById(R.id.button);
        rate_us = (Button) findViewById(R.id.button4);
        statistics = (Button) findViewById(R.id.button5);

        wlaczen = pobierzInt(activity, 0, "ile_wlaczen");
        wlaczen++;
        umiescInt(activity, wlaczen, "ile_wlaczen");

        ocena = pobierzInt(activity, 0, "ocena");
        // For example, counts 5, 10 and 15 show the prompt while ocena is still 0.
        if (wlaczen % 5 == 0 && ocena == 0)
            wyswietl_komunikat();

        slides.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Activity_Menu.class);
                // Index 0 opens Activity_Menu on the first president.
                intent.putExtra("wartosc", 0);
                startActivity(intent);
            }
        });

        list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Activity_Lista.class);
                startActivity(intent);
            }
        });

        rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            wyswietl_komunikat();
            }
        });

        statistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Activity_Statystyki.class);
                startActivity(intent);
            }
        });

    }

    /**
     * getPreferences returns storage private to this activity, so both keys are only read and
     * written through Main_Menu.
     */
    private int pobierzInt(Activity activity, int defaultValue, String key) {
        SharedPreferences sharedPreferences = activity.getPreferences(Context.MODE_PRIVATE);

        return sharedPreferences.getInt(key, defaultValue);
    }

    private void umiescInt(Activity activity, int value, String key) {
        SharedPreferences sharedPreferences = activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        // commit writes synchronously, so the value is on disk before the next launch reads it.
        editor.commit();
    }

    private void wyswietl_komunikat() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.ocen_nas1)
                .setPositiveButton(R.string.ocen, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        umiescInt(activity, 1, "ocena");
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            // Tries the store app first; if no activity handles that URI, the
                            // catch opens the store's web page instead.
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        }
                    }
                })
                .setNeutralButton(R.string.pozniej, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Writing 0 keeps the prompt on every fifth launch active.
                        umiescInt(activity, 0, "ocena");
                    }
                })
                .setNegativeButton(R.string.nie, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        umiescInt(activity, 1, "ocena");
                    }
                })
                .show();
    }
}
