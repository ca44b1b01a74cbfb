// Stand-in for Brigadier's ParseResults: the source that typed a command and the command's text.
package com.mojang.brigadier;

public record ParseResults<S>(Context<S> getContext, Reader getReader) {
    public ParseResults(S source, String command) { this(new Context<>(source), new Reader(command)); }

    public record Context<S>(S getSource) {}
    public record Reader(String getString) {}
}
