/*
 * Provides a Kotlin DSL over the ByteStringStore protobuf builder. _create wraps a builder, the
 * value property reads and writes that builder's field, and _build produces the message. Callers
 * therefore create, assign, then build, in that order. All state lives in the wrapped builder.
 */
package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.kotlin.ProtoDslMarker

public object ByteStringStoreKt {
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: unnamed.ByteStringStoreOuterClass.ByteStringStore.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: unnamed.ByteStringStoreOuterClass.ByteStringStore.Builder): Dsl = Dsl(builder)
        }

        /**
         * Each call builds a message from the builder's current contents.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): unnamed.ByteStringStoreOuterClass.ByteStringStore = _builder.build()

        /**
         * JvmName keeps the Java-visible accessors named getValue and setValue.
         */
        public var value: ByteString
            @JvmName("getValue")
            get() = _builder.value
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }
    }
}
