// Stand-in for the indexable list (me.yokeyword.indexablerv): one row of the indexed list, a group title or an entity.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;

    private final String index;
    private final String pinyin;
    private final T data;
    private final int originalIndex;
    private final int itemType;

    EntityWrapper(String index, String pinyin, T data, int originalIndex, int itemType) {
        this.index = index;
        this.pinyin = pinyin;
        this.data = data;
        this.originalIndex = originalIndex;
        this.itemType = itemType;
    }

    /** The group's title: an uppercase letter, or "#". */
    public String getIndex() {
        return index;
    }

    public String getPinyin() {
        return pinyin;
    }

    /** The entity; null for a title row. */
    public T getData() {
        return data;
    }

    /** The entity's position in the list given to setDatas; -1 for a title row. */
    public int getOriginalIndex() {
        return originalIndex;
    }

    public int getItemType() {
        return itemType;
    }
}
