// Stand-in for the indexable list (me.yokeyword.indexablerv): an entity listed under the initial of its field's pinyin.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    /** The text the entity is indexed and sorted by. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the field's pinyin: lowercase, without tones or separators. */
    void setFieldPinyinIndexBy(String pinyin);
}
