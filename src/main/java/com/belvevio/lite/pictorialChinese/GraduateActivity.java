package com.belvevio.lite.pictorialChinese;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shown when the last question of a level has been answered.
 */
public class GraduateActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads nothing from the intent that opened it; only the layout is shown.
        setContentView(R.layout.activity_graduate);
    }
}
