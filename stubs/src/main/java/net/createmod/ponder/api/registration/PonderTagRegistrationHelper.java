// Stand-in for Ponder's PonderTagRegistrationHelper: where a plugin declares its tags.
package net.createmod.ponder.api.registration;

import java.util.function.Consumer;

public interface PonderTagRegistrationHelper<T> {
    TagBuilder registerTag(T id);

    /** Collects a tag's title, description and icon; register() hands it to Ponder. */
    final class TagBuilder {
        public String title;
        public String description;
        public String icon;
        public boolean inIndex;
        private final Consumer<TagBuilder> onRegister;

        public TagBuilder(Consumer<TagBuilder> onRegister) {
            this.onRegister = onRegister;
        }

        public TagBuilder title(String title) {
            this.title = title;
            return this;
        }

        public TagBuilder description(String description) {
            this.description = description;
            return this;
        }

        public TagBuilder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public TagBuilder addToIndex() {
            this.inIndex = true;
            return this;
        }

        public void register() {
            onRegister.accept(this);
        }
    }
}
