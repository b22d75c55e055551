// toy_bridge.js: injected by AiAssistantActivity when a page starts loading (-> src/main/assets/toy_bridge.js).
// window.toyBridge.post(key, value) hands a message to the app's ToyJsBridge.postMessage and returns its {key, value} reply;
// the app answers asynchronous requests through window.onNativeMessage({type, ok, data}).
(function () {
  if (window.toyBridge) return;
  window.toyBridge = {
    post: function (key, value) {
      if (!window.ToyJsBridge) return null;
      var v = value == null ? '' : (typeof value === 'string' ? value : JSON.stringify(value));
      return JSON.parse(window.ToyJsBridge.postMessage(key, v));
    }
  };
})();
