package elnetra;

/**
 * An entity whose changes are reported to an IElnetraEntityListener.
 */
public class ElnetraEntity
{
}
