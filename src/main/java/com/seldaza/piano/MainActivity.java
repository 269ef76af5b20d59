/*
 * Shows the launcher layout and wires its piano button so that a tap starts HomeActivity; the
 * lookup must follow setContentView, because findViewById finds the button only after the layout
 * is inflated.
 */
package com.seldaza.piano;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Launcher screen: one button that opens the piano.
 */
public class MainActivity extends AppCompatActivity {
    Button piano_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        piano_btn = findViewById(R.id.piano_btn);
        piano_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity.this is needed because a plain this inside the anonymous listener
                // is the listener, not a Context.
                startActivity(new Intent(MainActivity.this, HomeActivity.class));
            }
        });
    }
}
