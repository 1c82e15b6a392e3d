/*
 * Callback that receives the entity that changed.
 */
package elnetra;

public interface IElnetraEntityListener
{
	void elnetraEntityChanged(ElnetraEntity elnetraEntity);
}
