/*
 * Maps EditorCards to and from JSON objects for a JsonDatabase backed by the given file. Restored
 * cards are unbound and carry their input, result and message until bindView copies them into
 * views.
 */
package qualatra.programming;

import qualatra.storage3.JsonDatabase;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class EntrySerializer extends JsonDatabase<EditorCard> {

   private Math mathHelper;
   private String name;
   private String encodedResultKey;
   public CloneNotSupportedException error;
   public String encodedInputKey;
   public String encodedMessageKey;

   @Override public EditorCard fromJson(JSONObject jsonObject) throws JSONException {
      // input and result are required, since getString throws JSONException if either key is
      // missing, while message is optional. For {"input":"1+1","result":"2"} this builds
      // EditorCard("1+1", "2", null).
      String input = jsonObject.getString("input");
      String result = jsonObject.getString("result");
      String message = null;
      if (jsonObject.has("message")) {
         message = jsonObject.getString("message");
      }

      return new EditorCard(input, result, message);
   }

   @Override public void toJson(EditorCard editorCard, JSONObject jsonObject) throws JSONException {
      jsonObject.put("input", editorCard.getInput());
      jsonObject.put("result", editorCard.getResult());
      // An unbound card with a null message writes no message key, and fromJson reads that back as
      // null.
      if (editorCard.getMessage() != null) {
         jsonObject.put("message", editorCard.getMessage());
      }

   }

   public EntrySerializer(File file) {
      super(file);
      encodedInputKey = "X19fc1RqbmlfX050WG5iUw==";
      encodedResultKey = "X19fUFFGWUJ0eHd5dHhfYg==";
      encodedMessageKey = "X19fSXdjVFZWb0ZOZHJM";
   }
}
