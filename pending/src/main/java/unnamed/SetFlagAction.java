package unnamed;

public final class SetFlagAction implements ln0 {
    public final fc1 flag;
    public final int opcode;

    public SetFlagAction(fc1 mutableState, int i) {
        this.opcode = i;
        this.flag = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.opcode;
        aj2 unit = aj2.a;
        fc1 mutableState = this.flag;
        // Opcode 0 sets the flag to true. Any other opcode sets it to false.
        switch (i) {
            case 0:
                CoroutineStarter.setFlag(mutableState, true);
                return unit;
            default:
                CoroutineStarter.setFlag(mutableState, false);
                return unit;
        }
    }
}
