// Stands in for firebase-database's DatabaseRegistrar (not served): registers the database
// component with firebase-common; the manifest lists it under ComponentDiscoveryService.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

import unnamed.DatabaseComponent;

public class DatabaseRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(DatabaseComponent.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new DatabaseComponent(container.get(FirebaseApp.class)))
                .build());
    }
}
