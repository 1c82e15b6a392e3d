/*
 * Single no-argument callback, onThink; callers decide when it fires.
 */
package elnetra;

public interface IElnetraListener
{
	void onThink();
}
