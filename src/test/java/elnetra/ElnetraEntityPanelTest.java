/*
 * Fires one entity change on an anonymous panel subclass that forwards it to
 * onElnetraEntityPanelChanged. Listener calls are recorded in a list to check they run in
 * registration order, with a listener added twice running twice.
 */
package elnetra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ElnetraEntityPanelTest
{
	@Test
	void entityChangeNotifiesListenersInRegistrationOrderAndTwiceWhenAddedTwice()
	{
		ElnetraEntityPanel panel = new ElnetraEntityPanel()
		{
			public void elnetraEntityChanged(ElnetraEntity elnetraEntity)
			{
				onElnetraEntityPanelChanged();
			}
		};
		List<String> calls = new ArrayList<String>();
		IElnetraEntityPanelListener first = () -> calls.add("first");
		panel.addElnetraEntityPanelListener(first);
		panel.addElnetraEntityPanelListener(() -> calls.add("second"));
		panel.addElnetraEntityPanelListener(first);

		panel.elnetraEntityChanged(new ElnetraEntity());

		assertEquals(List.of("first", "second", "first"), calls);
	}
}
