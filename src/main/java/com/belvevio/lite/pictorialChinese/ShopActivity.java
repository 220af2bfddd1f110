package com.belvevio.lite.pictorialChinese;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Opened by the shop button of the main menu.
 */
public class ShopActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is the layout alone; no extras are read.
        setContentView(R.layout.activity_shop);
    }
}
