/*
 * Shows only the promo layout; the start screen opens it when the config's promo is "true".
 */
package games.taptap.star.roblox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Promo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo);
    }
}
