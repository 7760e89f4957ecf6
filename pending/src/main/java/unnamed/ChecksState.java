package unnamed;

/**
 * Holds a repository reference and a time value.
 */
public final class ChecksState extends CoroutineStarter {

        public Repository repository;
        /**
         * Neither field is final. selectedDate is 0 until something assigns it.
         */
        public long selectedDate;

}
