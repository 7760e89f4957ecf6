/*
 * Mutable holder with no behaviour of its own. It has a layout region, two action handles, eight
 * FormState slots and an enabled flag; each reference is null and the flag false until assigned.
 */
package unnamed;

public final class ScreenState {
    public LayoutRegion layoutHolder;
    public ActionHandle primaryHandle;
    public ActionHandle secondaryHandle;
    public FormState primaryAction;
    public FormState secondaryAction;
    public FormState tertiaryAction;
    public FormState quaternaryAction;
    public FormState quinaryAction;
    public FormState senaryAction;
    public FormState septenaryAction;
    public FormState octonaryAction;
    public boolean enabled;
}
