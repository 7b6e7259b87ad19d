package com.ralvitix.com;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvitix.com.utils.BaseURL;
import com.ralvitix.stub.StubServer;

import java.net.URI;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): brings up the stub server at the
 * server setting's address, does the host's part (a device at a place, location permission
 * held, on a screen wide enough for every row), launches the launcher and prints the For You home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w3000dp-h2000dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(URI.create(BaseURL.BASE_URL).getPort(), Paths.get("stubs"));
        MainActivity home = AppTest.startHomeAt(18.5204, 73.8567);
        int[][] sections = {{R.id.txt_casual, R.id.recyclercausal}, {R.id.txt_exclusive, R.id.recyclerexclusive},
                {R.id.txt_toppicks, R.id.recyclertoppick}, {R.id.txt_offers, R.id.recyclerrewards},
                {R.id.txt_trending, R.id.recyclertrending}, {0, R.id.recyclercolors}};
        AppTest.idleUntil(() -> {
            for (int[] section : sections) if (AppTest.rows(home.findViewById(section[1])) == 0) return false;
            return true;
        });
        System.out.println("For You, at 18.5204,73.8567, from " + BaseURL.BASE_URL);
        for (int[] section : sections) {
            RecyclerView rows = home.findViewById(section[1]);
            StringBuilder line = new StringBuilder(section[0] == 0 ? "Categories"
                    : ((TextView) home.findViewById(section[0])).getText().toString()).append(":");
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(section[1] == R.id.recyclercausal ? R.id.txt_name12
                        : section[1] == R.id.recyclercolors ? R.id.txt_type : R.id.txt_name);
                line.append(i == 0 ? " " : ", ").append(name.getText());
                View offer = rows.getChildAt(i).findViewById(R.id.txt_discount);
                if (offer != null) line.append(" (").append(((TextView) offer).getText()).append(")");
            }
            System.out.println(line);
        }
        server.stop();
    }
}
