/*
 * Reads the distinct transport contexts that have at least one event and turns each row into an
 * EventContext.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;


import java.util.ArrayList;

import app.builder.ContextBuilder;
import app.function.QueryFunction;
import app.priority.PriorityMapping;
import app.store.ResultCallback;
import app.transport.EventContext;

public final class TransportContextLoader implements QueryFunction, ResultCallback {
   @Override
   public Object apply(Object database) {
      // The join keeps only contexts referenced by some event's context_id, and DISTINCT returns
      // one row per context even when many events share it.
      Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
      ArrayList list;
      try {
         list = new ArrayList<>();
         while (cursor.moveToNext()) {
            ContextBuilder builder = EventContext.builder();
            builder.setBackendName(cursor.getString(1));
            // Stored priority integers map back through PriorityMapping; extras are held as Base64
            // text and decoded here, and a null column stays null.
            builder.priority = PriorityMapping.fromInt(cursor.getInt(2));
            String extras = cursor.getString(3);
            builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
            list.add(builder.build());
         }
      } finally {
         // Closing in finally releases the cursor even if building a row throws.
         cursor.close();
      }
      return list;
   }

   @Override
   public void onResult(Object result) {
      Boolean value = (Boolean) result;
   }
}
