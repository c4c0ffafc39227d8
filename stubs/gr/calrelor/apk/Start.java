package gr.calrelor.apk;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the app under Robolectric as Android would, with the sample
 * content, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Host.prepare();
		Calrelor main = Host.start().get();
		ListView list = (ListView)main.findViewById(R.id.listDay);
		ListAdapter entries = list.getAdapter();
		StringBuilder screen = new StringBuilder("\n== " + main.getTitle() + " ==\n");
		for (int i = 0; i < entries.getCount(); i++)
			screen.append("  ").append(((TextView)entries.getView(i, null, list)).getText()).append('\n');
		System.out.println(screen);
	}
}
