/*
 * No-argument callback that ElnetraEntityPanel fires to signal a panel change.
 */
package elnetra;

public interface IElnetraEntityPanelListener
{
	void elnetraEntityPanelChanged();
}
