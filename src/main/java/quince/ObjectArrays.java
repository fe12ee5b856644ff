package quince;

public final class ObjectArrays {

    private ObjectArrays() {
    }

    /**
     * Throws a NullPointerException naming the index of the first null element.
     */
    public static Object[] checkElementsNotNull(Object... array) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
