// Stand-in for the Agora RTM SDK (io.agora.rtm): only the types the app references.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
