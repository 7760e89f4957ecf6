/*
 * Runs one of thirty behaviours, chosen by kind, on the argument alone: cases 0 to 28 plus a
 * default that builds a ButtonState. Several branches only cast the argument and return
 * UnitValue.INSTANCE. Others adjust a SemanticsBuilder, format bytes or strings, notify global
 * listeners, or read the single app_identity row from an SqlDatabase. The whole switch sits in one
 * try block whose catch rethrows any Throwable unchanged through sneakyThrow, so checked
 * exceptions from database calls reach the caller undeclared and unwrapped.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SwitchTaskRunner implements UnaryFunction {
    /**
     * Chooses the branch of invoke; any value outside 0 to 28 runs the default branch.
     */
    public final int kind;

    public SwitchTaskRunner(int i) {
        this.kind = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // The cast is the only effect: a non-null argument of another type fails with
                    // ClassCastException, and anything else returns Unit.
                    SemanticsBuilder builder = (SemanticsBuilder) obj;
                    return UnitValue.INSTANCE;
                }
                case 1:
                    ConditionalSink conditionalSink = (ConditionalSink) ((TraversableNode) obj);
                    // Marks the sink inactive and invalidates it; the branch always returns FALSE.
                    conditionalSink.active = false;
                    ChangeLog.invalidateNode(conditionalSink);
                    return Boolean.FALSE;
                case 2:
                    SemanticsHelpers.setRole((SemanticsBuilder) obj, 1);
                    return UnitValue.INSTANCE;
                case 3:
                    // Masking with 255 turns the signed byte into 0 to 255 before it is formatted
                    // as two lowercase hex digits, so byte -1 gives ff and byte 10 gives 0a.
                    String format = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                    format.getClass();
                    return format;
                case 4:
                    // Same two-digit hex formatting as kind 3.
                    String format2 = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                    format2.getClass();
                    return format2;
                case 5: {
                    LayoutPlacer placer = (LayoutPlacer) obj;
                    return UnitValue.INSTANCE;
                }
                case 6:
                    ContextEntry contextEntry = (ContextEntry) obj;
                    // Narrows the entry to TaskEntry; any other entry type yields null.
                    if (contextEntry instanceof TaskEntry) {
                        return (TaskEntry) contextEntry;
                    }
                    return null;
                case 7:
                    ValueHolder valueHolder = (ValueHolder) obj;
                    valueHolder.getClass();
                    return valueHolder.value;
                case 8:
                    // Passes the string to StringFormatting.wrap with a backtick before and after
                    // it.
                    return StringFormatting.wrap("`", (String) obj, "`");
                case 9: {
                    String text = (String) obj;
                    // Ignores the text and always returns a question mark.
                    return "?";
                }
                case 10: {
                    SemanticsBuilder builder = (SemanticsBuilder) obj;
                    return UnitValue.INSTANCE;
                }
                case 11:
                    SemanticsHelpers.applyFlag((SemanticsBuilder) obj);
                    return UnitValue.INSTANCE;
                case 12:
                    SemanticsHelpers.applyFlag((SemanticsBuilder) obj);
                    return UnitValue.INSTANCE;
                case 13:
                    Integer integer = (Integer) obj;
                    // Returns the same Integer; unboxing it only forces a null check.
                    integer.intValue();
                    return integer;
                case 14: {
                    SemanticsBuilder builder = (SemanticsBuilder) obj;
                    return UnitValue.INSTANCE;
                }
                case 15:
                    SemanticsBuilder rangeBuilder = (SemanticsBuilder) obj;
                    AxisRange axisRange = new AxisRange(new ProviderFactory(23), new ProviderFactory(24));
                    PropertyRef[] properties = SemanticsHelpers.properties;
                    SemanticKey rangeKey = SemanticKeys.primaryRangeKey;
                    PropertyRef property = SemanticsHelpers.properties[12];
                    // Stores an AxisRange built from two ProviderFactory instances under
                    // primaryRangeKey.
                    rangeBuilder.set(rangeKey, axisRange);
                    return UnitValue.INSTANCE;
                case 16: {
                    SemanticsBuilder builder = (SemanticsBuilder) obj;
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    SemanticsBuilder builder = (SemanticsBuilder) obj;
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    SemanticsBuilder builder = (SemanticsBuilder) obj;
                    return UnitValue.INSTANCE;
                }
                case 19:
                    SemanticsHelpers.applyFlag((SemanticsBuilder) obj);
                    return UnitValue.INSTANCE;
                case 20:
                    SemanticsBuilder rangeBuilder2 = (SemanticsBuilder) obj;
                    AxisRange axisRange2 = new AxisRange(new ProviderFactory(25), new ProviderFactory(26));
                    PropertyRef[] properties2 = SemanticsHelpers.properties;
                    SemanticKey rangeKey2 = SemanticKeys.secondaryRangeKey;
                    PropertyRef property2 = SemanticsHelpers.properties[13];
                    // Works like kind 15, but with the next two factories and secondaryRangeKey.
                    rangeBuilder2.set(rangeKey2, axisRange2);
                    return UnitValue.INSTANCE;
                case 21: {
                    LayoutPlacer placer = (LayoutPlacer) obj;
                    return UnitValue.INSTANCE;
                }
                case 22:
                    // Listeners run in list order while GlobalState.lock is held, so a listener
                    // that blocks also delays every other thread waiting on that lock.
                    synchronized (GlobalState.lock) {
                        List listeners = GlobalState.listeners;
                        int size = listeners.size();
                        // The size is read once, and each listener receives the same argument.
                        for (int index = 0; index < size; index++) {
                            ((UnaryFunction) listeners.get(index)).invoke(obj);
                        }
                    }
                    return UnitValue.INSTANCE;
                case 23:
                    String word = (String) obj;
                    word.getClass();
                    // Hands the first character to CharCase.titlecase and appends the rest
                    // unchanged. An empty string is returned as it is, so charAt(0) is never
                    // called on it.
                    return word.length() > 0 ? CharCase.titlecase(word.charAt(0)) + word.substring(1) : word;
                case 24:
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    sqlDatabase.getClass();
                    // The query asks only for the row with id 1, so at most one identity row is
                    // read.
                    SqlStatement statement = sqlDatabase.prepare("SELECT * FROM app_identity WHERE id = 1 LIMIT 1");
                    try {
                        // Column positions are looked up by name before stepping, so the order of
                        // columns in the table does not matter.
                        int idIndex = StatementColumns.columnIndexOf(statement, "id");
                        int businessIdIndex = StatementColumns.columnIndexOf(statement, "businessId");
                        int branchIdIndex = StatementColumns.columnIndexOf(statement, "branchId");
                        int deviceIdIndex = StatementColumns.columnIndexOf(statement, "deviceId");
                        int actorIdIndex = StatementColumns.columnIndexOf(statement, "actorId");
                        int createdAtIndex = StatementColumns.columnIndexOf(statement, "createdAt");
                        int updatedAtIndex = StatementColumns.columnIndexOf(statement, "updatedAt");
                        ApiResponse apiResponse = null;
                        // When no row matches, the result stays null.
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String businessId = statement.getText(businessIdIndex);
                            String branchId = statement.getText(branchIdIndex);
                            String deviceId = statement.getText(deviceIdIndex);
                            String actorId = statement.getText(actorIdIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            apiResponse = new ApiResponse(id, businessId, branchId, deviceId, actorId, createdAt, updatedAt);
                        }
                        return apiResponse;
                    } finally {
                        // Closing in finally releases the statement whether the read succeeds,
                        // finds nothing or throws.
                        statement.close();
                    }
                case 25:
                    SqlDatabase sqlDatabase2 = (SqlDatabase) obj;
                    sqlDatabase2.getClass();
                    // Same single-row identity read as kind 24.
                    SqlStatement statement2 = sqlDatabase2.prepare("SELECT * FROM app_identity WHERE id = 1 LIMIT 1");
                    try {
                        int idIndex2 = StatementColumns.columnIndexOf(statement2, "id");
                        int businessIdIndex2 = StatementColumns.columnIndexOf(statement2, "businessId");
                        int branchIdIndex2 = StatementColumns.columnIndexOf(statement2, "branchId");
                        int deviceIdIndex2 = StatementColumns.columnIndexOf(statement2, "deviceId");
                        int actorIdIndex2 = StatementColumns.columnIndexOf(statement2, "actorId");
                        int createdAtIndex2 = StatementColumns.columnIndexOf(statement2, "createdAt");
                        int updatedAtIndex2 = StatementColumns.columnIndexOf(statement2, "updatedAt");
                        ApiResponse apiResponse2 = null;
                        if (statement2.step()) {
                            long id2 = statement2.getLong(idIndex2);
                            String businessId2 = statement2.getText(businessIdIndex2);
                            String branchId2 = statement2.getText(branchIdIndex2);
                            String deviceId2 = statement2.getText(deviceIdIndex2);
                            String actorId2 = statement2.getText(actorIdIndex2);
                            long createdAt2 = statement2.getLong(createdAtIndex2);
                            long updatedAt2 = statement2.getLong(updatedAtIndex2);
                            apiResponse2 = new ApiResponse(id2, businessId2, branchId2, deviceId2, actorId2, createdAt2, updatedAt2);
                        }
                        return apiResponse2;
                    } finally {
                        statement2.close();
                    }
                case 26:
                    SemanticsBuilder labelBuilder = (SemanticsBuilder) obj;
                    // Sets a fixed label string and a fixed role value on the builder.
                    SemanticsHelpers.setLabel(labelBuilder, "Brightline Apps");
                    SemanticsHelpers.setRole(labelBuilder, 5);
                    return UnitValue.INSTANCE;
                case 27: {
                    LayoutPlacer placer = (LayoutPlacer) obj;
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    LayoutPlacer placer = (LayoutPlacer) obj;
                    return UnitValue.INSTANCE;
                }
                default:
                    List list = (List) obj;
                    // Expects a list of at least two Numbers. The first two become the ButtonState
                    // arguments through intValue, so 3.9 becomes 3; a shorter list throws
                    // IndexOutOfBoundsException.
                    return new ButtonState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
        } catch (Throwable thrown) {
            // A failure from any branch, checked exceptions included, leaves here unwrapped.
            // sneakyThrow never returns; the throw only gives the statement a RuntimeException
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
