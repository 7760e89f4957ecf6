package unnamed;

// PARKED (H13): QueryFunction's kinds 1 to 4, which write "businessId, branchId" (kind 4 an int 0 first)
// through OutputWriter to an OutputTarget, and the Unit they return. OutputWriter and OutputTarget exist
// nowhere in the tree or the libraries, and nothing in the tree constructs a QueryFunction of these
// kinds. QueryFunction keeps its fields, constructor and the query kinds 0, 5, 6, 7 and default, which are
// not repeated here. First-commit lines of the rest of the class below, in their place in invoke's switch;
// not compiled.
final class QueryFunction { // (frame only; the real header stands in QueryFunction.java)
    @Override
    public final Object invoke(Object obj) {
            UnitValue unit = UnitValue.INSTANCE;
            switch (kind) {
                case 1:
                    StringBuilder sb = new StringBuilder();
                    sb.append(business);
                    sb.append(", ");
                    sb.append(branch);
                    // Writes "business, branch", for example "b1, main" for businessId "b1" and
                    // branchId "main".
                    OutputWriter.writeText((OutputTarget) obj, sb.toString());
                    return unit;
                case 2:
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(business);
                    sb2.append(", ");
                    sb2.append(branch);
                    OutputWriter.writeText((OutputTarget) obj, sb2.toString());
                    return unit;
                case 3:
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(business);
                    sb3.append(", ");
                    sb3.append(branch);
                    OutputWriter.writeText((OutputTarget) obj, sb3.toString());
                    return unit;
                case 4:
                    OutputTarget target = (OutputTarget) obj;
                    // The int 0 is written before the text, which is the only thing case 4 adds to
                    // cases 1 to 3.
                    OutputWriter.writeInt(target, 0);
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(business);
                    sb4.append(", ");
                    sb4.append(branch);
                    OutputWriter.writeText(target, sb4.toString());
                    return unit;
            }
    }
}
