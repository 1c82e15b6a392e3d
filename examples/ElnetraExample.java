/*
 * Prints a trace of the panel's listener notifications. An EntityPanel subclass answers an entity
 * change by printing and then calling onElnetraEntityPanelChanged. main registers two printing
 * listeners, the first one twice, before firing a single change.
 */
import elnetra.ElnetraEntity;
import elnetra.ElnetraEntityPanel;
import elnetra.IElnetraEntityPanelListener;

/**
 * A panel that reports every entity change to its listeners.
 * Run: java -Djava.awt.headless=true -cp target/classes examples/ElnetraExample.java
 */
public class ElnetraExample
{
	static class EntityPanel extends ElnetraEntityPanel
	{
		public void elnetraEntityChanged(ElnetraEntity elnetraEntity)
		{
			System.out.println("panel: an entity changed");
			onElnetraEntityPanelChanged();
		}
	}

	public static void main(String[] args)
	{
		EntityPanel panel = new EntityPanel();
		IElnetraEntityPanelListener first = () -> System.out.println("first listener notified");
		IElnetraEntityPanelListener second = () -> System.out.println("second listener notified");
		panel.addElnetraEntityPanelListener(first);
		panel.addElnetraEntityPanelListener(second);
		// The repeat registration is kept on purpose; the panel's test expects one call per
		// registration.
		panel.addElnetraEntityPanelListener(first);
		panel.elnetraEntityChanged(new ElnetraEntity());
	}
}
