package unnamed;

/**
 * Companion object of MobileNetwork (MobileNetwork.byCode). R8 merged the enums' companion
 * objects into shared classes and tells them apart by the class id given to the constructor.
 */
public final class CodeLookup {
    public final int classId;

    public CodeLookup(int classId) {
        this.classId = classId;
    }
}
