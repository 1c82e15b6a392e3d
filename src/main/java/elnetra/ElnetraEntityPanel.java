/*
 * Abstract Swing panel that also listens for entity changes, and lets subclasses notify every
 * registered panel listener in the order added.
 */
package elnetra;

import java.util.Vector;

import javax.swing.JPanel;

public abstract class ElnetraEntityPanel extends JPanel implements IElnetraEntityListener
{
	private Vector<IElnetraEntityPanelListener> subscribers = new Vector<IElnetraEntityPanelListener>();

	public final void addElnetraEntityPanelListener(IElnetraEntityPanelListener listener)
	{
		// A listener added twice gets notified twice.
		subscribers.add(listener);
	}

	protected final void onElnetraEntityPanelChanged()
	{
		for (IElnetraEntityPanelListener listener : subscribers)
		{
			listener.elnetraEntityPanelChanged();
		}
	}
}
