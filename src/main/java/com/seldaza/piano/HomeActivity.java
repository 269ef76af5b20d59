/*
 * Runs a piano keyboard screen of eleven white keys and seven black keys, with a banner ad along
 * with the keys. onCreate inflates the layout, finds each key view, builds one SoundPool, loads
 * one sample per key and gives each key a click listener that plays the sample id kept in a field.
 * The pool is shared state: onCreate fills it, clicks read from it, and onDestroy releases it. The
 * options menu adds a back item that opens MainActivity.
 */
package com.seldaza.piano;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class HomeActivity extends AppCompatActivity {
    private MediaPlayer media;
    /**
     * Shared by every key listener; it exists from its creation in onCreate until onDestroy
     * releases it.
     */
    private SoundPool soundPool;
    /**
     * Sample ids returned by SoundPool.load for the white keys; play() takes these ids, not R.raw
     * resource ids.
     */
    private int Csd, Dsd, Esd, Fsd, Gsd, Asd, Bsd, C1sd, D1sd, E1sd, F1sd;
    /**
     * Sample ids for the black keys, filled in the same way as the white-key ids.
     */
    private int Cs_pf_sd, Ds_pf_sd, Fs_pf_sd, Gs_pf_sd, Bbs_pf_sd, Cs1_pf_sd, Ds1_pf_sd;
    // Ad request
    private AdView adView;

    /**
     * Key views, each looked up from the layout in onCreate and given one click listener there.
     */
    ImageView C_btn, D_btn, E_btn, F_btn, G_btn, A_btn, B_btn, C1_btn, D1_btn, E1_btn, F1_btn, Cs_btn, Ds_btn, Fs_btn, Gs_btn, Bbs_btn, Cs1_btn, Ds1_btn;
    LinearLayout white, black;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Linear Layout
        white = findViewById(R.id.white);
        black = findViewById(R.id.black);

        // Runs before any ad request is built, so the banner below starts loading after the SDK is
        // set up.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //White Button
        C_btn = findViewById(R.id.C_btn);
        D_btn = findViewById(R.id.D_btn);
        E_btn = findViewById(R.id.E_btn);
        F_btn = findViewById(R.id.F_btn);
        G_btn = findViewById(R.id.G_btn);
        A_btn = findViewById(R.id.A_btn);
        B_btn = findViewById(R.id.B_btn);
        C1_btn = findViewById(R.id.C1_btn);
        D1_btn = findViewById(R.id.D1_btn);
        E1_btn = findViewById(R.id.E1_btn);
        F1_btn = findViewById(R.id.F1_btn);

        // Black Button
        Cs_btn = findViewById(R.id.Cs_btn);
        Ds_btn = findViewById(R.id.Ds_btn);
        Fs_btn = findViewById(R.id.Fs_btn);
        Gs_btn = findViewById(R.id.Gs_btn);
        Bbs_btn = findViewById(R.id.Bbs_btn);
        Cs1_btn = findViewById(R.id.Cs1_btn);
        Ds1_btn = findViewById(R.id.Ds1_btn);

        /* -----------------------------------SoundPool----------------------------- */

        //C octave
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SoundPool.Builder only exists from API 21, so older devices take the constructor
            // branch; both allow five streams, so at most five notes sound together and a sixth
            // play stops an earlier stream.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(5)
                    .build();
        } else {
            // The stream type is given only on this path; the last argument (srcQuality) is 0.
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC,
                    0);
        }
        // load() returns the id right away but decodes the sample in the background, so a tap made
        // before loading finishes may play nothing.
        Csd = soundPool.load(this, R.raw.doi, 1);
        C_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Arguments are left and right volume 1 (full), priority 0, loop 0 (play once) and
                // rate 1 (normal speed); every key plays with these same values.
                soundPool.play(Csd, 1, 1, 0, 0, 1);
            }
        });
        Dsd = soundPool.load(this, R.raw.re, 1);
        D_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Dsd, 1, 1, 0, 0, 1);
            }
        });
        Esd = soundPool.load(this, R.raw.mi, 1);
        E_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Esd, 1, 1, 0, 0, 1);
            }
        });
        Fsd = soundPool.load(this, R.raw.fa, 1);
        F_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Fsd, 1, 1, 0, 0, 1);
            }
        });
        Gsd = soundPool.load(this, R.raw.sol, 1);
        G_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Gsd, 1, 1, 0, 0, 1);
            }
        });
        Asd = soundPool.load(this, R.raw.la, 1);
        A_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Asd, 1, 1, 0, 0, 1);
            }
        });
        Bsd = soundPool.load(this, R.raw.si, 1);
        B_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Bsd, 1, 1, 0, 0, 1);
            }
        });


        //Upper octave white keys
        C1sd = soundPool.load(this, R.raw.c1, 1);
        C1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Asd, 1, 1, 0, 0, 1);
            }
        });
        // setOnClickListener keeps only the last listener it is given, so this one is the listener
        // that runs for C1_btn.
        C1sd = soundPool.load(this, R.raw.c1, 1);
        C1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(C1sd, 1, 1, 0, 0, 1);
            }
        });
        D1sd = soundPool.load(this, R.raw.d1, 1);
        D1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(D1sd, 1, 1, 0, 0, 1);
            }
        });
        E1sd = soundPool.load(this, R.raw.e1, 1);
        E1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(E1sd, 1, 1, 0, 0, 1);
            }
        });
        F1sd = soundPool.load(this, R.raw.f1, 1);
        F1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(F1sd, 1, 1, 0, 0, 1);
            }
        });

        //Black keys: Do#, Re#, Fa#, Sol#, Sib, Do#, Re#
        Cs_pf_sd = soundPool.load(this, R.raw.pinkyfinger__piano_c, 1);
        Cs_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Cs_pf_sd, 1, 1, 0, 0, 1);
            }
        });

        Ds_pf_sd = soundPool.load(this, R.raw.pinkyfinger__piano_d, 1);
        Ds_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Ds_pf_sd, 1, 1, 0, 0, 1);
            }
        });

        Fs_pf_sd = soundPool.load(this, R.raw.pinkyfinger__piano_f, 1);
        Fs_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Fs_pf_sd, 1, 1, 0, 0, 1);
            }
        });

        Gs_pf_sd = soundPool.load(this, R.raw.pinkyfinger__piano_g, 1);
        Gs_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Gs_pf_sd, 1, 1, 0, 0, 1);
            }
        });

        Bbs_pf_sd = soundPool.load(this, R.raw.pinkyfinger__piano_bb, 1);
        Bbs_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Bbs_pf_sd, 1, 1, 0, 0, 1);
            }
        });

        // Uses the same raw resource as Cs_btn, but load() is called again, so this key gets its
        // own sample id.
        Cs1_pf_sd = soundPool.load(this, R.raw.pinkyfinger__piano_c, 1);
        Cs1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Cs1_pf_sd, 1, 1, 0, 0, 1);
            }
        });

        // Uses the same raw resource as Ds_btn and gets its own sample id in the same way.
        Ds1_pf_sd = soundPool.load(this, R.raw.pinkyfinger__piano_d, 1);
        Ds1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(Ds1_pf_sd, 1, 1, 0, 0, 1);
            }
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning the superclass result keeps the default menu behaviour, and the menu is shown
        // when that result is true.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the BACK item is handled here; any other id goes straight on to the superclass
        // call.
        switch (item.getItemId()) {
            case R.id.BACK:
                // Starts MainActivity on top of this screen without calling finish(), so this
                // activity and its sound pool stay alive until the system destroys them.
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
        }
        // Reached for every item, including BACK after it has started MainActivity, so the
        // superclass result is always the one returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Frees the loaded samples; a recreated screen builds and loads its own pool.
        soundPool.release();
        // The pool is released before the superclass call, and no listener can play through it
        // after this point.
        super.onDestroy();
    }
}
