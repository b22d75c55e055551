package base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Root activity of the app's screens. Unless a subclass turns it off with applySystemBarPadding(),
 * the layout set with setContentView is padded by the system bars' insets (a listener on the content
 * frame itself, as ThemedActivity sets, consumes them first).
 */
public abstract class BaseActivity extends AppCompatActivity {

    public boolean applySystemBarPadding() {
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (applySystemBarPadding()) {
            ViewGroup frame = findViewById(android.R.id.content);
            if (frame == null || frame.getChildCount() == 0) {
                return;
            }
            ViewCompat.setOnApplyWindowInsetsListener(frame.getChildAt(0), (view, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            });
        }
    }
}
